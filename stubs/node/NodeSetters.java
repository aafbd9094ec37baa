// Stand-in for Compose UI's ComposeUiNode constructor and setters, named by what they set.
package node;

public final class NodeSetters {
    /**
     * Each value here is only a name, while ComposeUiNode's constructor and setters are functions
     * on the node.
     */
    public static final String factory = "layout node";
    public static final String setMeasurePolicy = "measurePolicy";
    public static final String setLocalMap = "localMap";
    public static final String setKeyHash = "compositeKeyHash";
    public static final String setModifier = "modifier";
    public static final String setCompositeHash = setKeyHash;
    public static final String setLocals = setLocalMap;
    /** SetCompositeKeyHash, applied once the node is set up. */
    public static final String applyKeyHash = "applyCompositeKeyHash";
}
