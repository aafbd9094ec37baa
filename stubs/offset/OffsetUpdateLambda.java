// Stand-in for Compose foundation's magnifier launch block: it animates an Animatable of an offset to the target, landing at once as the renderer's stand-in has no frames.
package offset;

import animation.AnimatableValue;
import coroutines.Continuation;
import events.BoxedOffset;
import functions.Function2;

public final class OffsetUpdateLambda implements Function2<Object, Object, Object> {
    public final AnimatableValue animated;
    public final long target;

    /**
     * Keeps no continuation, while a Kotlin suspend lambda holds its completion.
     */
    public OffsetUpdateLambda(AnimatableValue animated, long target, Continuation<?> continuation) {
        this.animated = animated;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return animated.snapTo((Continuation<?>) continuation, new BoxedOffset(target));
    }
}
