// Stand-in for Compose runtime's derivedStateOf(policy, calculation): the value is the calculation's result.
package app.holder;

import functions.Function0;

public final class ValueHolder implements State {
    public final Object policy;
    public final Object calculation;

    public ValueHolder(Object policy, Object calculation) {
        this.policy = policy;
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        // Recomputes on every read and ignores policy; Compose's derivedStateOf caches until its
        // inputs change.
        return ((Function0) calculation).invoke();
    }
}
