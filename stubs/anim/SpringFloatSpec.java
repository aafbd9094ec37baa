// Stand-in for Compose Animation's FloatSpringSpec: a damped spring of unit mass, with its damping ratio, stiffness and visibility threshold.
package anim;

public final class SpringFloatSpec implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringFloatSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Displacement from the target and velocity at time t (s), from displacement x0 and velocity v0. */
    private double[] state(double t, double x0, double v0) {
        double w0 = Math.sqrt(stiffness);
        double z = dampingRatio;
        if (z < 1) {
            double a = z * w0;
            double wd = w0 * Math.sqrt(1 - z * z);
            double b = (v0 + a * x0) / wd;
            double decay = Math.exp(-a * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            return new double[] {decay * (x0 * cos + b * sin), decay * (v0 * cos - (a * b + wd * x0) * sin)};
        }
        if (z == 1) {
            double c = v0 + w0 * x0;
            double decay = Math.exp(-w0 * t);
            return new double[] {decay * (x0 + c * t), decay * (v0 - w0 * c * t)};
        }
        double root = Math.sqrt(z * z - 1);
        double r1 = w0 * (-z + root);
        double r2 = w0 * (-z - root);
        double c2 = (r1 * x0 - v0) / (r1 - r2);
        double c1 = x0 - c2;
        return new double[] {c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t), r1 * c1 * Math.exp(r1 * t) + r2 * c2 * Math.exp(r2 * t)};
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) (targetValue + state(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[0]);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) state(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[1];
    }

    /** The first millisecond from which the spring stays within the visibility threshold of its target, at rest. */
    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        long settled = 0;
        // Scans each millisecond up to 60 s, unlike Compose's FloatSpringSpec, which estimates the
        // duration in closed form. A spring still outside the threshold at 60 000 ms therefore
        // reports 60 001 ms, that is 60 001 000 000 ns.
        for (long ms = 0; ms <= 60_000; ms++) {
            double[] s = state(ms / 1e3, initialValue - targetValue, initialVelocity);
            if (Math.abs(s[0]) > visibilityThreshold || Math.abs(s[1]) > visibilityThreshold) {
                settled = ms + 1;
            }
        }
        return settled * 1_000_000L;
    }
}
