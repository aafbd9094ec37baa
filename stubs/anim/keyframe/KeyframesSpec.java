// Stand-in for Compose animation's keyframes spec: between keyframes the value moves along the easing of the earlier one; the start value stands at 0 and the end value at the duration unless a keyframe is given there.
package anim.keyframe;

public final class KeyframesSpec implements FiniteSpec {
    public final KeyframesConfig config;

    public KeyframesSpec(KeyframesConfig config) {
        this.config = config;
    }

    @Override
    public int durationMillis() {
        return config.durationMillis;
    }

    @Override
    public float valueAt(long playTimeMillis, float start, float end) {
        long time = Math.min(Math.max(playTimeMillis, 0), config.durationMillis);
        float fromValue = start;
        int fromTime = 0;
        Easing easing = EasingPresets.linear;
        for (KeyframesConfig.Entry entry : config.entries) {
            if (entry.timeMillis == 0) {
                fromValue = entry.value;
                easing = entry.easing;
                continue;
            }
            if (time <= entry.timeMillis) {
                return interpolate(fromValue, entry.value, fromTime, entry.timeMillis, time, easing);
            }
            fromValue = entry.value;
            fromTime = entry.timeMillis;
            easing = entry.easing;
        }
        return interpolate(fromValue, end, fromTime, config.durationMillis, time, easing);
    }

    private static float interpolate(float from, float to, int fromTime, int toTime, long time, Easing easing) {
        float fraction = toTime == fromTime ? 1f : (time - fromTime) / (float) (toTime - fromTime);
        return from + (to - from) * easing.transform(fraction);
    }
}
