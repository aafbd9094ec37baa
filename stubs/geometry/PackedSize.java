// Stand-in for Compose's Size: a width and a height packed as two floats in a long.
package geometry;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Whether the width or the height is at most zero. */
    public static boolean isEmpty(long packedValue) {
        // Unspecified (NaN) sizes give false; Compose throws.
        return Float.intBitsToFloat((int) (packedValue >> 32)) <= 0f || Float.intBitsToFloat((int) packedValue) <= 0f;
    }
}
