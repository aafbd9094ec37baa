// Stand-in for Compose runtime helpers: the current value of a composition local at a node.
package app.holder;

public final class ComposerHelper {
    /** The value that node reads under local; LocalContext gives the node's context. */
    public static Object wrap(runtime.HostApp node, holder.AbstractFlow local) {
        return node.context;
    }

    /** A composition local whose default value comes from factory. */
    public static LocalValue remember(functions.Function0 factory) {
        return new LocalValue(factory);
    }
}
