// Stand-in for Compose animation's DurationBasedAnimationSpec of a float: its length, and its value at a time.
package anim.keyframe;

public interface FiniteSpec {
    int durationMillis();

    /** The value playTimeMillis into the animation from start to end. */
    float valueAt(long playTimeMillis, float start, float end);
}
