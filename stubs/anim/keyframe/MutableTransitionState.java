// Stand-in for Compose animation's MutableTransitionState of a boolean: the state shown now and the one it goes to.
package anim.keyframe;

public final class MutableTransitionState {
    public boolean currentState;
    public boolean targetState;

    public MutableTransitionState(boolean initial) {
        this.currentState = initial;
        this.targetState = initial;
    }
}
