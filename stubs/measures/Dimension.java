// Stand-in for Compose ui-unit's TextUnit value class (value bits low, unit type high), packed into a long.
package measures;

public final class Dimension {
    public final long packedValue;

    public Dimension(long packedValue) {
        this.packedValue = packedValue;
    }

    /** TextUnit.Unspecified: no unit type and NaN as the value. */
    public static final long unspecifiedBits = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
}
