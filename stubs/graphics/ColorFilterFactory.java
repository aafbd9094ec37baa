// Stand-in for Compose UI's ColorFilter.tint.
package graphics;

public final class ColorFilterFactory {
    /** A tint with color in blend mode SrcIn (5), as ColorFilter.tint's default. */
    public static ColorFilter tint(ColorFilter.Companion companion, long color) {
        return new ColorFilter(color, 5);
    }
}
