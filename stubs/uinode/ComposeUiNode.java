// Stand-in for Compose UI's ComposeUiNode.Companion: the node constructor (Constructor) and its property setters.
package uinode;

public final class ComposeUiNode {
    public static final Object Constructor = "ComposeUiNode";
    public static final Object SetMeasurePolicy = "SetMeasurePolicy";
    public static final Object SetResolvedCompositionLocals = "SetResolvedCompositionLocals";
    public static final Object SetCompositeKeyHash = "SetCompositeKeyHash";
    public static final Object SetModifier = "SetModifier";
}
