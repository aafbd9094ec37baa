// Stand-in for Compose runtime's derived State: its value is computed from the calculation when read.
package runtimecomposer;

import functions.Function0;

public final class DerivedSnapshotState {
    private final Function0 calculation;

    public DerivedSnapshotState(Function0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        // Recomputes on every read, where Compose caches the result until a dependency changes.
        return calculation.invoke();
    }
}
