// Stand-in for Compose runtime's mutableStateOf(value, policy).
package runtime;

public final class OwnerHolder extends StateValue {
    public final Object policy;

    public OwnerHolder(Object value, Object policy) {
        super(value);
        this.policy = policy;
    }
}
