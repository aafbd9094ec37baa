// Stand-in for Compose animation's TweenSpec: a duration in milliseconds and an easing.
package animation;

import anim.keyframe.RgbColor;
import motion.MotionSpec;

public final class TimedSpec implements MotionSpec {
    public final int durationMillis;
    public final RgbColor easing;

    public TimedSpec(int durationMillis, RgbColor easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    @Override
    public Object build() {
        return this;
    }
}
