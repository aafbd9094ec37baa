// Stand-in for Compose UI's Color helpers: the unspecified colour, colour equality and Color.toString.
package graphics;

public final class Colors {
    /** Color.Unspecified. */
    public static final long defaultColor = Color.Unspecified;

    public static boolean sameColor(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        // Compose's toString prints components and colour space.
        return color == Color.Unspecified ? "Color.Unspecified" : "Color(0x" + Long.toHexString(color) + ")";
    }
}
