// Stand-in for Compose foundation's Box without content: it emits one node with its modifier.
package layout;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import ui.Modifier;

public final class BoxLayout {
    public static void box(Modifier modifier, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("Box", modifier));
    }
}
