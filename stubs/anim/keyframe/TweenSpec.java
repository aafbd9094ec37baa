// Stand-in for Compose animation's tween(): from start to end over duration milliseconds along an easing curve.
package anim.keyframe;

public final class TweenSpec implements FiniteSpec {
    public final int duration;
    public final Easing easing;

    public TweenSpec(int duration, Easing easing) {
        this.duration = duration;
        this.easing = easing;
    }

    @Override
    public int durationMillis() {
        return duration;
    }

    @Override
    public float valueAt(long playTimeMillis, float start, float end) {
        float fraction = duration == 0 ? 1f : Math.min(1f, Math.max(0f, playTimeMillis / (float) duration));
        return start + (end - start) * easing.transform(fraction);
    }
}
