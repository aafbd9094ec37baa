// Stand-in for Compose UI's node helpers; outside a composition a node has nothing to process and no composition local is provided.
package runtime;

public final class NodeHelpers {
    public static void process(app.flow.PendingNode node) {
    }

    public static Object currentValueOf(Object node, Object key) {
        // Always null here, where Compose returns the provided value or the local's default.
        return null;
    }
}
