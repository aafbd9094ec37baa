// Stand-in for Compose UI's ColorFilter.tint.
package graphics;

public final class ColorFilterFactory {
    /** A tint with color in blend mode SrcIn (5), as ColorFilter.tint's default. */
    public static FontFamily tint(FontFamily.Companion companion, long color) {
        return new FontFamily(color, 5);
    }
}
