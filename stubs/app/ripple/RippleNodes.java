// Stand-in for Material's ripple defaults: the tween a ripple's state layer uses by default (15 ms, linear).
package app.ripple;

import anim.keyframe.RgbColor;
import animation.TimedSpec;

public final class RippleNodes {
    public static final TimedSpec defaultAnimation = new TimedSpec(15, new RgbColor(0f, 0f, 1f, 1f));
}
