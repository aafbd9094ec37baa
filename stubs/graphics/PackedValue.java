// Stand-in for Compose UI's Color value class, packed into a long.
package graphics;

public final class PackedValue {
    /** Color.Unspecified. */
    public static final long Unspecified = 16L;

    public static final long unspecified = Unspecified;
    /** Color.Transparent. */
    public static final long transparent = 0L;

    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced; the alpha sits in the top byte of an sRGB colour. */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & ~(0xFFL << 56)) | (a << 56);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
