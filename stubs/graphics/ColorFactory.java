// Stand-in for Compose graphics' Color(red, green, blue) factory: packs an opaque sRGB colour into a colour long.
package graphics;

public final class ColorFactory {
    private ColorFactory() {
    }

    /** 0xAARRGGBB in the high 32 bits, alpha 255; the low bits (colour space sRGB) stay 0. */
    public static long rgb(int red, int green, int blue) {
        int argb = 0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
        return ((long) argb) << 32;
    }
}
