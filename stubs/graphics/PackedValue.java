// Stand-in for Compose UI's Color value class, packed into a long.
package graphics;

public final class PackedValue {
    /** Color.Unspecified. */
    public static final long Unspecified = 16L;

    public static final ValueCompanion Companion = new ValueCompanion();
    public static final long UNSPECIFIED = Unspecified;

    /** Colours are equal when their packed bits are. */
    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }

    /** A colour boxed as an object, as a State holds it. */
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    public static boolean equalPacked(long a, long b) {
        return valuesEqual(a, b);
    }
}
