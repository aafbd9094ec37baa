// Stand-in for Compose UI's TransformOrigin, packed into a long.
package graphics;

public final class TransformOrigin {
    public final long value;

    public TransformOrigin(long value) {
        this.value = value;
    }

    /** TransformOrigin.Center: 0.5 of the width and 0.5 of the height, each as a float's bits. */
    public static final long center = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
}
