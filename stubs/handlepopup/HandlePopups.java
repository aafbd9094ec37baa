// Stand-in for Compose foundation's HandlePopup: a popup anchored at the handle's position; a plain stand-in records it among the pass's nodes and composes its content.
package handlepopup;

import app.holder.ComposerImpl;
import functions.Function2;

public final class HandlePopups {
    public static void HandlePopup(aux.OffsetProvider positionProvider, Object alignment, Function2 content, ComposerImpl composer, int changed) {
        composer.emit(new ComposerImpl.Node("HandlePopup", positionProvider.provide(), alignment));
        content.invoke(composer, 0);
    }
}
