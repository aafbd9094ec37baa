// Stand-in for Compose UI's ComposeUiNode.Companion: the node constructor (break__3) and its property setters.
package com3;

public final class ComposeUiNode {
    public static final Object break__3 = "ComposeUiNode";
    public static final Object class__3 = "SetMeasurePolicy";
    public static final Object catch__3 = "SetResolvedCompositionLocals";
    public static final Object const__3 = "SetCompositeKeyHash";
    public static final Object case__3 = "SetModifier";
}
