/*
 * Checks the palette's design tokens: colours packed into longs, corner shapes converted to
 * pixels, and cubic-bezier easing curves. A colour keeps its four 8-bit components in the high 32
 * bits and leaves the low 32 bits zero, and component unpacks one of those bytes. Shapes are read
 * through CornerSize.toPx and easings through CubicBezierEasing.transform.
 */
package ui.palette;

import static org.junit.Assert.assertEquals;

import anim.keyframe.CubicBezierEasing;
import dimension.CornerSize;
import dimension.RoundedCornerShape;
import org.junit.Test;

public class PaletteTest {
    private static int component(long color, int shift) {
        // Shifting by 32 plus shift drops the empty low word and brings the wanted byte to the
        // bottom, where & 0xFF keeps it; for error80 with shift 16 this gives 242.
        return (int) (color >>> (32 + shift)) & 0xFF;
    }

    // A theme reads the light scheme's primary, the dark scheme's background and a corner shape.
    @Test
    public void themeReadsColourAndShapeTokens() {
        assertEquals(0xFF6750A400000000L, ColorLightTokens.primary);
        assertEquals(0xFF14121800000000L, ColorDarkTokens.background);
        assertEquals(8f, SizeSet.cornerExtraSmall.topStart.toPx(100f, 2f), 0f);
    }

    // The standard easing (0.2, 0, 0, 1) gives y = 0.5 where x = 0.2 (t = 0.5).
    @Test
    public void standardEasingShapesAnAnimation() {
        assertEquals(0.5f, EasingTokens.easingStandardCubicBezier.transform(0.2f), 1e-5f);
    }

    @Test
    public void colourTokensPackOpaqueComponentsAndShareTheirPaletteTones() {
        long error80 = ColorDarkTokens.error;
        assertEquals(0xFF, component(error80, 24));
        assertEquals(242, component(error80, 16));
        assertEquals(184, component(error80, 8));
        assertEquals(181, component(error80, 0));
        // The low word is empty, so the whole colour lives in the high 32 bits.
        assertEquals(0L, error80 & 0xFFFFFFFFL);
        assertEquals(0xFF00000000000000L, ColorDarkTokens.scrim);
        // In these packed values, scrim is opaque black and the lowest light surface is opaque
        // white.
        assertEquals(0xFFFFFFFF00000000L, ColorLightTokens.surfaceContainerLowest);
        // Roles that take one palette tone hold one value, in each scheme.
        assertEquals(ColorDarkTokens.inverseSurface, ColorDarkTokens.onSurface);
        assertEquals(ColorTable.neutral90, ColorLightTokens.surfaceContainerHighest);
        assertEquals(ColorTable.tertiary90, ColorLightTokens.tertiaryFixed);
        assertEquals(ColorTable.tertiary80, ColorDarkTokens.tertiaryFixedDim);
    }

    @Test
    public void easingCurvesRunFromZeroToOneThroughTheirControlPoints() {
        CubicBezierEasing[] curves = {EasingTokens.easingEmphasizedAccelerateCubicBezier, EasingTokens.easingEmphasizedDecelerateCubicBezier, EasingTokens.easingStandardCubicBezier};
        for (CubicBezierEasing curve : curves) {
            // Both end points are exact, so the check uses no tolerance.
            assertEquals(0f, curve.transform(0f), 0f);
            assertEquals(1f, curve.transform(1f), 0f);
        }
        // At t = 0.5, x = 0.375 (a + c) + 0.125 and y = 0.375 (b + d) + 0.125.
        assertEquals(0.18125f, EasingTokens.easingEmphasizedAccelerateCubicBezier.transform(0.5375f), 1e-5f);
        assertEquals(0.7625f, EasingTokens.easingEmphasizedDecelerateCubicBezier.transform(0.18125f), 1e-5f);
    }

    @Test
    public void shapeTokensRoundEveryCornerByTheirSize() {
        RoundedCornerShape large = SizeSet.cornerLarge;
        for (CornerSize corner : new CornerSize[] {large.topStart, large.topEnd, large.bottomEnd, large.bottomStart}) {
            // Every corner of cornerLarge gives 16 for the same arguments, so the shape is rounded
            // evenly.
            assertEquals(16f, corner.toPx(200f, 1f), 0f);
        }
        assertEquals(48f, SizeSet.cornerExtraExtraLarge.bottomEnd.toPx(200f, 1f), 0f);
        assertEquals(8f, SizeSet.cornerSmall.bottomStart.toPx(200f, 1f), 0f);
        // cornerValueNone gives 0 even when the second argument is not 1.
        assertEquals(0f, SizeSet.cornerValueNone.toPx(200f, 3f), 0f);
    }
}
