// Stand-in for Material3's animateElevation: the stand-in has no clock, so the animation ends at its target at once.
package support;

import animation.AnimatableValue;
import coroutines.Continuation;
import interactions.InteractionEvent;
import unit.Dp;

public final class ElevationAnimations {
    public static Object animate(AnimatableValue animatable, float target, InteractionEvent from, InteractionEvent to, Continuation<?> cont) {
        return animatable.snapTo(cont, new Dp(target));
    }
}
