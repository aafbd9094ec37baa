// Stand-in for Compose ui-unit's DpSize(width, height): both float bits packed into a long.
package dpsize;

public final class DpSize {
    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
