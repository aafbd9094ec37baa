// Stand-in for Compose UI's node helpers: observe reads, invalidate observers and semantics.
package uinode;

import functions.Function0;

public final class NodeInvalidation {
    /** Runs block, observing the reads it makes. */
    public static void observeReads(Object node, Function0<?> block) {
        block.invoke();
    }

    /** Tells the observers under key that the node changed; a plain stand-in has none. */
    public static void notifyObservers(Object node, Object key) {
    }

    /** Invalidates the node's semantics; a plain stand-in keeps none. */
    public static void invalidateSemantics(Object node) {
    }
}
