package ui.palette;

import anim.keyframe.RgbColor;

/**
 * Four-component constants.
 * Entries that are not assigned are built but not kept.
 */
public final class RgbPalette {

    public static final RgbPalette INSTANCE = new RgbPalette();

    public static final RgbColor assertRgb;
    public static final RgbColor breakRgb;
    public static final RgbColor caseRgb;

    static {
        new RgbColor(0.2F, 0.0F, 0.0F, 1.0F);
        // The fourth component is 0.15 here, while every other entry in this block uses 1.0.
        assertRgb = new RgbColor(0.3F, 0.0F, 0.8F, 0.15F);
        breakRgb = new RgbColor(0.05F, 0.7F, 0.1F, 1.0F);
        new RgbColor(0.4F, 0.0F, 0.2F, 1.0F);
        new RgbColor(0.4F, 0.0F, 1.0F, 1.0F);
        new RgbColor(0.0F, 0.0F, 0.2F, 1.0F);
        new RgbColor(0.0F, 0.0F, 1.0F, 1.0F);
        // Same components as the first, dropped entry, but only this one is kept.
        caseRgb = new RgbColor(0.2F, 0.0F, 0.0F, 1.0F);
        new RgbColor(0.3F, 0.0F, 1.0F, 1.0F);
        new RgbColor(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
