// Stand-in for Material's ripple defaults: the tween a ripple's state layer uses by default (15 ms, linear).
package app.ripple;

import anim.keyframe.CubicBezierEasing;
import animation.TimedSpec;

public final class RippleNodes {
    public static final TimedSpec defaultAnimation = new TimedSpec(15, new CubicBezierEasing(0f, 0f, 1f, 1f));
}
