// Stand-in for Compose foundation's magnifier defaults: the easing of the magnifier's motion.
package input;

import keyframe.Curve;

public final class MotionDefaults {
    public static final Curve curve = fraction -> fraction;
}
