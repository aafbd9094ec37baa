// Stand-in for Compose animation's MutableTransitionState, read through its current-state State.
package state;

import app.holder.State;

public final class FlagHolder {
    public final State flag;

    public FlagHolder(State flag) {
        this.flag = flag;
    }
}
