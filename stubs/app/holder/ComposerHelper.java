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

    public static int currentHash(ComposerImpl composer) {
        return runtime.RuntimeOps.compositeKeyHash(composer);
    }

    /** Sets a node's property: it goes into the composer's record. */
    public static void applySetter(ComposerImpl composer, Object setter, Object value) {
        runtime.RuntimeOps.updateNode(composer, setter, value);
    }
}
