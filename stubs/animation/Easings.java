// Stand-in for Compose animation's easing curves: FastOutSlowInEasing, the standard one.
package animation;

import anim.keyframe.CubicBezierEasing;

public final class Easings {
    public static final CubicBezierEasing standard = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);
}
