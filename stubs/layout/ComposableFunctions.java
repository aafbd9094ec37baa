// Stand-in for a Compose composable that takes its content as a callback: it emits one node with what it is given.
package layout;

import app.holder.ComposerImpl;
import callbacks.ValueCallback;

public final class ComposableFunctions {
    public static void invoke(Object modifier, Object options, ValueCallback content, ComposerImpl composer, int changed, int defaults) {
        composer.emit(new ComposerImpl.Node("Content", modifier, options, content));
    }
}
