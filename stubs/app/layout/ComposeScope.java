// Stand-in for Compose foundation's Canvas composable: the composer records the node with its modifier and its draw block.
package app.layout;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import functions.Function1;

public final class ComposeScope {
    private ComposeScope() {
    }

    /**
     * Compose's Canvas instead lays out a Spacer with modifier.drawBehind(onDraw).
     */
    public static void canvas(ui.Modifier modifier, Function1 onDraw, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("Canvas", modifier, onDraw));
    }
}
