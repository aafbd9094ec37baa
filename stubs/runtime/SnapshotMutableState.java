// Stand-in for Compose runtime's mutableStateOf(value, policy).
package runtime;

public final class SnapshotMutableState extends StateValue {
    public final Object policy;

    public SnapshotMutableState(Object value, Object policy) {
        super(value);
        this.policy = policy;
    }
}
