// Stand-in for Compose runtime helpers: the current value of a composition local at a node.
package app.holder;

public final class ComposerHelper {
    /** The value that node reads under local; LocalContext gives the node's context. */
    public static Object wrap(runtime.HostApp node, holder.AbstractFlow local) {
        return node.context;
    }

    /** mutableStateOf: a new state holding value. */
    public static ContentHolder stateOf(Object value) {
        return new ContentHolder(value);
    }
}
