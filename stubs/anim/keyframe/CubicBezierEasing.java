// Stand-in for Compose animation's FastOutLinearInEasing (break__3); case__3 is its transform.
package anim.keyframe;

public final class CubicBezierEasing {
    public static final CubicBezierEasing break__3 = new CubicBezierEasing(new RgbColor(0.4f, 0f, 1f, 1f));

    private final RgbColor curve;

    private CubicBezierEasing(RgbColor curve) {
        this.curve = curve;
    }

    public float case__3(float fraction) {
        return curve.transform(fraction);
    }
}
