// Stand-in for Compose UI's Modifier.graphicsLayer(block): the block that sets the layer's properties, on a modifier chain.
package graphics;

import functions.Function1;
import ui.Modifier;

public final class ElementBuilders {
    private ElementBuilders() {
    }

    public static Modifier withBlock(Modifier previous, Function1 block) {
        return new BlockLayer(previous, block);
    }

    public static final class BlockLayer implements Modifier {
        public final Modifier previous;
        public final Function1 block;

        BlockLayer(Modifier previous, Function1 block) {
            this.previous = previous;
            this.block = block;
        }
    }
}
