// Stand-in for Compose runtime's ProvidedValue: a value provided for a composition local.
package app.holder;

public final class ProvidedValue {
    public final ProvidableCompositionLocal local;
    public final Object value;
    public final boolean explicitNull;
    public final SnapshotMutationPolicy policy;
    public final boolean canOverride;

    public ProvidedValue(ProvidableCompositionLocal local, Object value, boolean explicitNull, SnapshotMutationPolicy policy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.canOverride = canOverride;
    }
}
