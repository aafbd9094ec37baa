// Stand-in for Compose UI's Color(argb: Int): an sRGB colour packed into a long.
package graphics;

public final class ColorFactory {
    /** The ARGB int in the high 32 bits; the low bits (colour space sRGB) are 0. */
    public static long toColorLong(int argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
