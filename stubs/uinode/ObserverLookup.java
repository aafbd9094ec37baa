// Stand-in for Compose UI's lookup of a composition local from a node; find gives the value provided at the node or none, currentValueOf gives the value provided at the node or the local's default.
package uinode;

public final class ObserverLookup {
    /** The local's value provided at node (a tree.DelegatingNode's locals), null where nothing is. */
    public static Object find(Object node, Object key) {
        return node instanceof tree.DelegatingNode ? ((tree.DelegatingNode) node).locals.get(key) : null;
    }

    /** Runs block; the renderer's stand-in does not watch what it reads. */
    public static void observeReads(Object node, functions.Function0 block) {
        block.invoke();
    }

    /** The local's value at node: the one provided there (a tree.DelegatingNode's locals), else the local's default. */
    public static Object currentValueOf(Object node, Object key) {
        if (node instanceof tree.DelegatingNode && ((tree.DelegatingNode) node).locals.containsKey(key)) {
            return ((tree.DelegatingNode) node).locals.get(key);
        }
        if (key instanceof app.holder.ProvidableCompositionLocal) {
            return ((app.holder.ProvidableCompositionLocal) key).getProvider().readValue(node);
        }
        return ((functions.Function0) ((app.holder.LocalValue) key).defaultFactory).invoke();
    }

    /** The renderer's stand-in does not draw. */
    public static void invalidateDraw(Object node) {
    }
}
