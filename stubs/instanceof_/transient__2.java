// Stand-in for Compose foundation's focusable node (FocusableNode): the state that a focus change reads and writes.
package instanceof_;

import functions.Function1;
import interactionsource.Focus;
import pinnable.PinnableContainer;

public class transient__2 {
    /** Whether the node is attached. */
    public boolean interface__3;
    /** The focus-change callback. */
    public Function1<Boolean, Object> package__3;
    /** The pinned container while focused. */
    public PinnableContainer protected__3;
    /** The layout coordinates of the node, if placed. */
    public Coordinates public__3;
    /** The interaction source, if any. */
    public Object null__3;
    /** The focus interaction that was emitted and not yet ended. */
    public Focus private__3;

    public interface Coordinates {
        /** Whether the coordinates are attached. */
        boolean throws__3();
    }

    /** The node's coroutine scope; a node outside a composition has none. */
    public Object Com1() {
        return null;
    }

    /** Emits an interaction into the source; a plain stand-in keeps none. */
    public void com3(Object source, Object interaction) {
    }
}
