// Stand-in for Compose animation's FastOutLinearInEasing (INSTANCE), with its transform.
package anim.keyframe;

/**
 * Not an Easing, unlike Compose's FastOutLinearInEasing, which is a CubicBezierEasing of these
 * control points.
 */
public final class FastOutLinearInEasing {
    public static final FastOutLinearInEasing INSTANCE = new FastOutLinearInEasing(new CubicBezierEasing(0.4f, 0f, 1f, 1f));

    private final CubicBezierEasing curve;

    private FastOutLinearInEasing(CubicBezierEasing curve) {
        this.curve = curve;
    }

    public float transform(float fraction) {
        return curve.transform(fraction);
    }
}
