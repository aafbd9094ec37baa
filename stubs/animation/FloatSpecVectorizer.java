// Stand-in for Compose Animation's VectorizedFloatAnimationSpec: each dimension of a vector animated by its own float spec (anims.getItem(index)).
package animation;

import anim.AnimVector;
import anim.FloatSpec;
import anim.VectorizedSpec;
import app.holder.TypedHolder;

public final class FloatSpecVectorizer implements VectorizedSpec {
    public final Object anims;

    public FloatSpecVectorizer(Object anims) {
        this.anims = anims;
    }

    private FloatSpec spec(int index) {
        return ((TypedHolder) anims).getItem(index);
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    /** The longest of the dimensions' durations. */
    @Override
    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long duration = 0;
        for (int i = 0; i < initialValue.dimension(); i++) {
            duration = Math.max(duration, spec(i).getDurationNanos(initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i)));
        }
        return duration;
    }

    @Override
    public AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        float[] values = new float[initialValue.dimension()];
        for (int i = 0; i < values.length; i++) {
            values[i] = spec(i).getValueFromNanos(playTimeNanos, initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i));
        }
        return new Values(values);
    }

    @Override
    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        float[] values = new float[initialValue.dimension()];
        for (int i = 0; i < values.length; i++) {
            values[i] = spec(i).getVelocityFromNanos(playTimeNanos, initialValue.valueAt(i), targetValue.valueAt(i), initialVelocity.valueAt(i));
        }
        return new Values(values);
    }

    /** An animation vector of the given values. */
    public static final class Values implements AnimVector {
        public final float[] values;

        public Values(float[] values) {
            this.values = values;
        }

        @Override
        public int dimension() {
            return values.length;
        }

        @Override
        public float valueAt(int index) {
            return values[index];
        }
    }
}
