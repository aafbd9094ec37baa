// Stand-in for Compose Animation's VectorizedFloatAnimationSpec over per-dimension specs; a plain renderer: with no physics, an animation is at its target at once.
package animation;

import anim.AnimVector;
import anim.VectorizedSpec;

public final class FloatSpecVectorizer implements VectorizedSpec {
    public final Object anims;

    public FloatSpecVectorizer(Object anims) {
        this.anims = anims;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return 0L;
    }

    @Override
    public AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return targetValue;
    }

    @Override
    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return initialVelocity;
    }
}
