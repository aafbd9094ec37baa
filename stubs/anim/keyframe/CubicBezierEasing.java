// Stand-in for Compose animation's CubicBezierEasing: the curve from (0, 0) to (1, 1) with control points (a, b) and (c, d).
package anim.keyframe;

public final class CubicBezierEasing implements Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The curve's y where its x is fraction; 0 and 1 (and anything outside) come back unchanged. */
    public float transform(float fraction) {
        if (!(fraction > 0f && fraction < 1f)) {
            return fraction;
        }
        // x(t) rises from 0 to 1 while a and c lie in [0, 1]: halve the interval for t.
        double lo = 0.0;
        double hi = 1.0;
        for (int i = 0; i < 50; i++) {
            double mid = (lo + hi) / 2;
            if (cubic(a, c, mid) < fraction) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return (float) cubic(b, d, (lo + hi) / 2);
    }

    private static double cubic(double p1, double p2, double t) {
        double s = 1 - t;
        return 3 * s * s * t * p1 + 3 * s * t * t * p2 + t * t * t;
    }
}
