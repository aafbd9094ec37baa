// Stand-in for Compose animation's MutableTransitionState, read through its current-state State.
package state;

import app.holder.ValueSource2;

public final class FlagHolder {
    public final ValueSource2 flag;

    public FlagHolder(ValueSource2 flag) {
        this.flag = flag;
    }
}
