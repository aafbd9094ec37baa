// Stand-in for Compose ui-unit's DpSize accessors: width in the high 32 bits and height in the low, each a float's bits.
package unit;

public final class PackedSize {
    private PackedSize() {
    }

    public static float widthOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float heightOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
