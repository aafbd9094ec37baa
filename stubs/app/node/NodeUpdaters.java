// Stand-in for Compose UI's ComposeUiNode companion: the node constructor and the setters applied to a new layout node.
package app.node;

public final class NodeUpdaters {
    public static final String factory = "Constructor";
    public static final String setPolicy = "SetMeasurePolicy";
    public static final String setLocals = "SetResolvedCompositionLocals";
    public static final String setKeyHash = "SetCompositeKeyHash";
    public static final String initAction = "ApplyOnDeactivatedNodeAssertion";
    public static final String setModifier = "SetModifier";

    private NodeUpdaters() {
    }
}
