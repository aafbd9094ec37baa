// Stand-in for Compose foundation's MutableInteractionSource: the interactions emitted into it, in order.
package new_;

public class else__2 {
    public final java.util.List<Object> interactions = new java.util.ArrayList<>();
}
