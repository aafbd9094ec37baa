// Stand-in for Compose foundation's Spacer: a plain stand-in records it among the pass's nodes.
package package_;

import app.holder.ComposerImpl;

public final class enum__2 {
    public static void break__3(ComposerImpl composer, ui.Modifier modifier) {
        composer.emit(new ComposerImpl.Node("Spacer", modifier));
    }
}
