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

    /** LaunchedEffect(key1, key2, block): a plain stand-in records the effect and its keys among the pass's nodes. */
    public static void launchEffect(Object key1, Object key2, Object block, ComposerImpl composer) {
        composer.emit(new ComposerImpl.Node("LaunchedEffect", key1, key2, block));
    }

    /** updateChangedFlags: a restart's changed flags; a stand-in composer compares nothing, so they pass as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** SideEffect: a stand-in composer applies every pass at once, so the effect runs now. */
    public static void sideEffect(functions.Function0 effect, ComposerImpl composer) {
        effect.invoke();
    }
}
