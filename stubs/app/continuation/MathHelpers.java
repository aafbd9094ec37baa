// Stand-in for Compose UI's lerp of floats.
package app.continuation;

public final class MathHelpers {
    /** start at fraction 0, stop at fraction 1, in a straight line between. */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
