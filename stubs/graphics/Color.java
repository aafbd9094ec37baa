// Stand-in for Compose UI's Color value class, packed into a long.
package graphics;

public final class Color {
    /** Color.Unspecified. */
    public static final long Unspecified = 16L;

    public static final long unspecified = Unspecified;
    public static final long UNSPECIFIED = Unspecified;
    /** Color.Transparent. */
    public static final long transparent = 0L;
    public static final ColorCompanion Companion = new ColorCompanion();

    /** A colour boxed as an object, as a State holds it (both names). */
    public final long value;
    public final long packed;

    public Color(long value) {
        this.value = value;
        this.packed = value;
    }

    /** The colour with its alpha replaced; the alpha sits in the top byte of an sRGB colour. */
    public static long withAlpha(float alpha, long color) {
        // Every colour gets its top byte replaced here; Compose's copy keeps a non-sRGB alpha in a
        // separate 10-bit field.
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & ~(0xFFL << 56)) | (a << 56);
    }

    /** Colours are equal when their packed bits are. */
    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }

    public static boolean equalPacked(long a, long b) {
        return valuesEqual(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** valuesEqual under the name the chip colours use. */
    public static boolean isSame(long a, long b) {
        return valuesEqual(a, b);
    }

    /** The default track colour of the circular progress indicator: Transparent. */
    public static final long defaultValue = transparent;

    /** valuesEqual under the name the background fill uses. */
    public static boolean areEqual(long a, long b) {
        return valuesEqual(a, b);
    }
}
