// Stand-in for Compose foundation's Modifier.requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight), in dp; an unset bound is NaN (Dp.Unspecified).
package layout;

import content.ContentProvider;

public final class Sizing implements ContentProvider {
    public final ContentProvider outer;
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    private Sizing(ContentProvider outer, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.outer = outer;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** Bits 4 and 8 of defaults leave maxWidth and maxHeight unset. */
    public static ContentProvider sized(ContentProvider outer, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        // Only the max bounds can be left unset here, while requiredSizeIn also defaults both min
        // bounds to Dp.Unspecified.
        return new Sizing(outer, minWidth, minHeight, (defaults & 4) != 0 ? Float.NaN : maxWidth, (defaults & 8) != 0 ? Float.NaN : maxHeight);
    }
}
