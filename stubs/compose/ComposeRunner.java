// Stand-in for Compose UI's Layout with no children: it emits one node with its modifier.
package compose;

import app.holder.ComposerImpl;
import ui.Modifier;

public final class ComposeRunner {
    public static void compose(Modifier modifier, ComposerImpl composer, int changed) {
        composer.emit(new ComposerImpl.Node("Layout", modifier));
    }
}
