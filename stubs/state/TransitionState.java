// Stand-in for Compose animation's MutableTransitionState, read through its current-state State.
package state;

import app.holder.ValueSource2;

public final class TransitionState {
    public final ValueSource2 flag;

    public TransitionState(ValueSource2 flag) {
        this.flag = flag;
    }
}
