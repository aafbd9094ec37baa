// Stand-in for Compose UI's semantics modifier element: the block that fills the semantics, and whether descendants merge.
package semantics;

import functions.Function1;
import ui.Modifier;

public final class SemanticsElement implements Modifier {
    public final Function1 block;
    public final boolean mergeDescendants;

    public SemanticsElement(Function1 block, boolean mergeDescendants) {
        this.block = block;
        this.mergeDescendants = mergeDescendants;
    }
}
