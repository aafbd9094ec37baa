// Stand-in for Compose UI's Dp value class (a float in density-independent pixels) and its companion.
package dimension;

public final class Dp {
    public static final Dp Companion = new Dp();

    /** Dp equality compares the float values, so Dp.Unspecified (NaN) equals itself. */
    public static boolean valuesEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
