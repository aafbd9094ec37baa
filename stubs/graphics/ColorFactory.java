// Stand-in for Compose graphics' Color factories: an sRGB colour packed into a colour long.
package graphics;

public final class ColorFactory {
    private ColorFactory() {
    }

    /** Color(red, green, blue): 0xAARRGGBB in the high 32 bits, alpha 255; the low bits (colour space sRGB) stay 0. */
    public static long rgb(int red, int green, int blue) {
        return toColorLong(0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF));
    }

    /** Color(argb: Int): the ARGB int in the high 32 bits. */
    public static long toColorLong(int argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
