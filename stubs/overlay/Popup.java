// Stand-in for Compose UI's Popup: it emits one node with its positioner, dismiss callback, properties and content.
package overlay;

import app.holder.ComposerImpl;
import callbacks.Callback;
import runtime.ComposableLambda;
import vector.parse.OverlayPositioner;

public final class Popup {
    public static void emit(OverlayPositioner positioner, Callback onDismiss, PopupProperties properties, ComposableLambda content,
                            ComposerImpl composer, int changed, int defaults) {
        // Never composes the content, while Compose UI's Popup composes it in its own window.
        composer.emit(new ComposerImpl.Node("Popup", positioner, onDismiss, properties, content));
    }

    /** The drop-down menu's Popup: emits its node, then composes its content, which shows while the menu is open. */
    public static void emitContent(Object positionProvider, functions.Function0 onDismiss, PopupProperties properties, ComposableLambda content,
                                   ComposerImpl composer, int changed, int defaults) {
        composer.emit(new ComposerImpl.Node("Popup", positionProvider, onDismiss, properties, content));
        content.invoke(composer, 0);
    }
}
