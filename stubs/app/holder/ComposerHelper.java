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

    /**
     * updateChangedFlags: the changed flags a restart passes on. Each parameter has three bits from bit 1;
     * "same" and "different" both become "same", "static" stays, and the other bits are kept.
     */
    public static int measureState(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return flags & ~(0x12492492 | 0x24924924) | low | high >> 1 | low << 1 & high;
    }

    /** updateChangedFlags under its other name. */
    public static int flagsFor(int flags) {
        return measureState(flags);
    }

    /** CompositionLocalProvider of one value: content runs with the value provided. */
    public static void provide(ComposerNode node, functions.Function2 content, CompositionContext composer, int changed) {
        provideAll(new ComposerNode[] {node}, content, composer, changed);
    }

    public static void provideAll(ComposerNode[] nodes, functions.Function2 content, CompositionContext composer, int changed) {
        for (ComposerNode node : nodes) {
            ((ComposerImpl) composer).provide(node.local, node.value);
        }
        content.invoke(composer, changed >> 3 & 14);
    }
}
