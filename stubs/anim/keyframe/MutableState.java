// Stand-in for Compose animation's MutableTransitionState of a boolean: the state shown now and the one it goes to.
package anim.keyframe;

public final class MutableState {
    public boolean currentState;
    public boolean targetState;

    public MutableState(boolean initial) {
        this.currentState = initial;
        this.targetState = initial;
    }
}
