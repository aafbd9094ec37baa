package ui.palette;

import anim.keyframe.CubicBezierEasing;

/**
 * Four-component constants.
 * Entries that are not assigned are built but not kept.
 */
public final class RgbPalette {

    public static final RgbPalette INSTANCE = new RgbPalette();

    public static final CubicBezierEasing assertRgb;
    public static final CubicBezierEasing breakRgb;
    public static final CubicBezierEasing caseRgb;

    static {
        new CubicBezierEasing(0.2F, 0.0F, 0.0F, 1.0F);
        // The fourth component is 0.15 here, while every other entry in this block uses 1.0.
        assertRgb = new CubicBezierEasing(0.3F, 0.0F, 0.8F, 0.15F);
        breakRgb = new CubicBezierEasing(0.05F, 0.7F, 0.1F, 1.0F);
        new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
        new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
        new CubicBezierEasing(0.0F, 0.0F, 1.0F, 1.0F);
        // Same components as the first, dropped entry, but only this one is kept.
        caseRgb = new CubicBezierEasing(0.2F, 0.0F, 0.0F, 1.0F);
        new CubicBezierEasing(0.3F, 0.0F, 1.0F, 1.0F);
        new CubicBezierEasing(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
