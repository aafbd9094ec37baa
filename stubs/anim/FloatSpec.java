// Stand-in for Compose Animation's FloatAnimationSpec, as the spring specs per dimension are typed: value, velocity and duration of one float's animation.
package anim;

/**
 * Lacks getEndVelocity and vectorize, which Compose's FloatAnimationSpec also declares.
 */
public interface FloatSpec {
    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);
}
