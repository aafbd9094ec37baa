// Stand-in for Compose UI's semantics modifier: the block that fills a node's semantics, on a modifier chain.
package semantics;

import functions.Function1;
import ui.Modifier;

public final class SemanticsModifiers {
    public static Modifier withSemantics(Modifier previous, Function1 block) {
        return new Semantics(previous, block);
    }

    public static final class Semantics implements Modifier {
        public final Modifier previous;
        public final Function1 block;

        Semantics(Modifier previous, Function1 block) {
            this.previous = previous;
            this.block = block;
        }
    }
}
