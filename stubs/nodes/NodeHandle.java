// Stand-in for a handle on a Compose node's current state.
package nodes;

public class NodeHandle {
    public final Current state = new Current();

    public Current current() {
        return state;
    }

    public static final class Current {
        public Object value;
    }
}
