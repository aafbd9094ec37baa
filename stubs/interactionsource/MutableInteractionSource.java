// Stand-in for Compose foundation's MutableInteractionSource: the interactions emitted into it, in order.
package interactionsource;

public class MutableInteractionSource {
    public final java.util.List<Object> interactions = new java.util.ArrayList<>();
}
