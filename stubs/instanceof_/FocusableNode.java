// Stand-in for Compose foundation's focusable node (FocusableNode): the state that a focus change reads and writes.
package instanceof_;

import functions.Function1;
import interactionsource.Focus;
import pinnable.PinnableContainer;

public class FocusableNode {
    /** Whether the node is attached. */
    public boolean isAttached;
    /** The focus-change callback. */
    public Function1<Boolean, Object> onFocusChange;
    /** The pinned container while focused. */
    public PinnableContainer pinnedHandle;
    /** The layout coordinates of the node, if placed. */
    public Coordinates coordinates;
    /** The interaction source, if any. */
    public Object interactionSource;
    /** The focus interaction that was emitted and not yet ended. */
    public Focus focusedInteraction;

    public interface Coordinates {
        /** Whether the coordinates are attached. */
        boolean isAttached();
    }

    /** The node's coroutine scope; a node outside a composition has none. */
    public Object coroutineScope() {
        // Always null; in Compose a node's coroutineScope is never null and is built from its
        // owner's context.
        return null;
    }

    /** Emits an interaction into the source; a plain stand-in keeps none. */
    public void emitWithFallback(Object source, Object interaction) {
    }
}
