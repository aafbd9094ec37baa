// Stand-in for the State of an InfiniteTransition's animateFloat: its value at the transition's play time.
package anim.keyframe;

import app.holder.State;

public final class AnimatedFloat implements State {
    public final InfiniteTransition transition;
    public final float start;
    public final float end;
    public final InfiniteRepeatable spec;

    public AnimatedFloat(InfiniteTransition transition, float start, float end, InfiniteRepeatable spec) {
        this.transition = transition;
        this.start = start;
        this.end = end;
        this.spec = spec;
    }

    @Override
    public Object getValue() {
        // Worked out on each read, where Compose's state is updated on each frame of the
        // transition.
        return spec.valueAt(transition.playTimeMillis, start, end);
    }
}
