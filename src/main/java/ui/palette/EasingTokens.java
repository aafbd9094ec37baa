package ui.palette;

import anim.keyframe.CubicBezierEasing;

/**
 * Cubic-bezier easing curves, each built from its two control points (x1, y1, x2, y2).
 * Entries that are not assigned are built but not kept.
 */
public final class EasingTokens {

    public static final EasingTokens INSTANCE = new EasingTokens();

    public static final CubicBezierEasing easingEmphasizedAccelerateCubicBezier;
    public static final CubicBezierEasing easingEmphasizedDecelerateCubicBezier;
    public static final CubicBezierEasing easingStandardCubicBezier;

    static {
        new CubicBezierEasing(0.2F, 0.0F, 0.0F, 1.0F);
        // The fourth component is 0.15 here, while every other entry in this block uses 1.0.
        easingEmphasizedAccelerateCubicBezier = new CubicBezierEasing(0.3F, 0.0F, 0.8F, 0.15F);
        easingEmphasizedDecelerateCubicBezier = new CubicBezierEasing(0.05F, 0.7F, 0.1F, 1.0F);
        new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
        new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
        new CubicBezierEasing(0.0F, 0.0F, 1.0F, 1.0F);
        // Same components as the first, dropped entry, but only this one is kept.
        easingStandardCubicBezier = new CubicBezierEasing(0.2F, 0.0F, 0.0F, 1.0F);
        new CubicBezierEasing(0.3F, 0.0F, 1.0F, 1.0F);
        new CubicBezierEasing(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
