// Stand-in for Compose animation's MutableTransitionState, read through its current-state State.
package state;

import app.holder.State;

public final class TransitionState {
    public final State flag;

    public TransitionState(State flag) {
        this.flag = flag;
    }
}
