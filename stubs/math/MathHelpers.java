// Stand-in for Compose UI's lerp of two floats.
package math;

public final class MathHelpers {
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
