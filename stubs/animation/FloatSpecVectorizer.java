// Stand-in for Compose Animation's VectorizedFloatAnimationSpec over per-dimension specs; the spring physics are not part of this build.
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
        throw new UnsupportedOperationException("spring physics are not part of this build");
    }

    @Override
    public AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        throw new UnsupportedOperationException("spring physics are not part of this build");
    }

    @Override
    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        throw new UnsupportedOperationException("spring physics are not part of this build");
    }

    @Override
    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        throw new UnsupportedOperationException("spring physics are not part of this build");
    }
}
