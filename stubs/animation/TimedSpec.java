// Stand-in for Compose animation's TweenSpec: a duration in milliseconds and an easing.
package animation;

import anim.keyframe.CubicBezierEasing;
import motion.MotionSpec;

public final class TimedSpec implements MotionSpec {
    public final int durationMillis;
    public final CubicBezierEasing easing;

    public TimedSpec(int durationMillis, CubicBezierEasing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    @Override
    public Object build() {
        return this;
    }
}
