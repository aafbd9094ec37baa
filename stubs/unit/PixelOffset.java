// Stand-in for Compose UI's IntOffset value class: x in the high 32 bits, y in the low 32 bits of a long.
package unit;

public final class PixelOffset {
    public static final PixelOffset Companion = new PixelOffset();

    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static long plus(long a, long b) {
        return pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }
}
