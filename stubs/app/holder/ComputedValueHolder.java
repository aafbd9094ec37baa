// Stand-in for Compose runtime's ComputedValueHolder: a local's value computed, at each read, from the scope that reads it.
package app.holder;

import functions.Function1;

public final class ComputedValueHolder implements Provider {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object readValue(Object scope) {
        return compute.invoke(scope);
    }
}
