/*
 * Composes the indeterminate circular progress indicator and checks its 40 dp canvas and its
 * progress semantics. It then freezes the indicator's infinite transition at chosen play times and
 * reads what the drawer draws. The first drawn arc is the track and the second is the indicator.
 * Their first two arguments are the start and the sweep in degrees, and the track's fifth argument
 * sums two animated angles.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import anim.keyframe.AnimatedFloat;
import anim.keyframe.Animations;
import anim.keyframe.InfiniteTransition;
import anim.keyframe.TweenSpec;
import app.draw.DrawScope;
import app.draw.StrokeStyle;
import app.holder.ComposerImpl;
import content.ContentProvider;
import java.util.HashMap;
import java.util.Map;
import locals.CompositionLocals;
import org.junit.Test;
import app.spacing.SizeModifiers;
import semantics.SemanticsElement;
import ui.ModifierChain;
import ui.palette.EasingTokens;
import unit.DensityScope;

/** The indeterminate progress spinner's arcs and rotation, from its animated values. */
public class ProgressSpinnerTest {
    /**
     * Put under key 26, this becomes the indicator's colour.
     */
    private static final long PRIMARY = 0xff6750a4L;

    private static ComposerImpl composer() {
        ComposerImpl composer = new ComposerImpl();
        // A density of 2, so the 4 dp stroke draws 8 wide and the 40 dp canvas is 80 across.
        composer.provide(CompositionLocals.localDensity, (DensityScope) dp -> dp * 2f);
        CommonValues scheme = new CommonValues();
        scheme.tokens.put(26, PRIMARY);
        composer.provide(LocalColorScheme.valuesKey, scheme);
        return composer;
    }

    private static DrawScope.Drawn arc(DrawScope scope, int i) {
        return scope.drawn.get(i);
    }

    private static float arg(DrawScope.Drawn drawn, int i) {
        return (Float) drawn.args[i];
    }

    @Test
    public void spinnerHalfwayThroughItsCycle() {
        ComposerImpl composer = composer();
        ProgressIndicator.circularProgressIndicator(ContentProvider.Companion, 0L, 0f, 0L, 0, 0f, composer, 0, 5);
        ComposerImpl.Node canvas = composer.emitted.get(0);
        assertEquals("Canvas", canvas.kind);
        SizeModifiers.Sized sized = (SizeModifiers.Sized) canvas.args[0];
        // The size stays in dp, 40, before density is applied.
        assertEquals(40f, sized.size, 0f);
        Map<String, Object> semantics = new HashMap<>();
        ((SemanticsElement) ((ModifierChain) sized.outer).inner).block.invoke(semantics);
        assertEquals("Indeterminate", semantics.get("ProgressBarRangeInfo"));

        ProgressIndicatorDrawer drawer = (ProgressIndicatorDrawer) canvas.args[1];
        ((AnimatedFloat) drawer.progress).transition.playTimeMillis = 3000;
        // An 80 by 80 canvas at density 2 is 40 dp across.
        DrawScope scope = new DrawScope(80f, 80f, 2f);
        drawer.invoke(scope);

        // At 3000 ms: three turns make 540 degrees, the head 180, the arc 0.87 of a turn. A 4 dp
        // round-capped stroke adds its width to the 4 dp gap: 8 dp over pi * 40 dp of rim.
        float gap = (float) (8 / (Math.PI * 40) * 360);
        DrawScope.Drawn track = arc(scope, 0);
        DrawScope.Drawn indicator = arc(scope, 1);
        assertEquals(0L, track.color);
        // The track starts one gap past the indicator's end, at 0.87 × 360 = 313.2 degrees. It
        // sweeps the rest of the turn less one gap at each end.
        assertEquals(313.2f + gap, arg(track, 0), 1e-3f);
        assertEquals(360f - 313.2f - 2 * gap, arg(track, 1), 1e-3f);
        assertEquals(720f, arg(track, 4), 1e-3f);
        assertEquals(PRIMARY, indicator.color);
        // The indicator starts at 0 and sweeps the 313.2 degrees.
        assertEquals(0f, arg(indicator, 0), 0f);
        assertEquals(313.2f, arg(indicator, 1), 1e-3f);
        assertEquals(8f, ((StrokeStyle) indicator.style).width, 0f);
        // Cap 1 is the round cap whose width is added to the gap.
        assertEquals(1, ((StrokeStyle) indicator.style).cap);
        // The rotation is undone once the frame is drawn.
        assertEquals(0f, scope.rotation(), 0f);
    }

    /**
     * Animates from a value to itself, so it reads the same value at any play time.
     */
    private static AnimatedFloat fixed(float value) {
        return Animations.animateFloat(new InfiniteTransition(), value, value,
                Animations.infiniteRepeatable(new TweenSpec(1, anim.keyframe.EasingPresets.linear)), null);
    }

    /**
     * Composes a fresh spinner, freezes it at the given time and returns the indicator's sweep.
     */
    private static float sweepAt(long millis) {
        ComposerImpl composer = composer();
        ProgressIndicator.circularProgressIndicator(ContentProvider.Companion, 0L, 0f, 0L, 0, 0f, composer, 0, 5);
        ProgressIndicatorDrawer drawer = (ProgressIndicatorDrawer) composer.emitted.get(0).args[1];
        ((AnimatedFloat) drawer.progress).transition.playTimeMillis = millis;
        DrawScope scope = new DrawScope(80f, 80f, 2f);
        drawer.invoke(scope);
        return arg(arc(scope, 1), 1);
    }

    @Test
    public void arcsGapAndCycle() {
        // The arc shrinks back to 0.1 of a turn along the standard easing, and starts over at 6000 ms.
        assertEquals(360f * (0.87f - 0.77f * EasingTokens.easingStandardCubicBezier.transform(0.5f)), sweepAt(4500), 1e-3f);
        // At 6000 ms the cycle starts over at 0.1 of a turn: 0.1 × 360 = 36 degrees.
        assertEquals(36f, sweepAt(6000), 1e-3f);

        // A butt cap, or a round one on a canvas taller than wide, leaves the bare 4 dp gap; an arc
        // shorter than the gap takes its own length as the gap.
        float gap = (float) (4 / (Math.PI * 40) * 360);
        // Cap 0 on a square canvas and cap 1 on a 40 by 80 canvas must both give the same bare
        // gap.
        for (int cap : new int[] {0, 1}) {
            DrawScope scope = new DrawScope(40f, cap == 0 ? 40f : 80f, 1f);
            StrokeStyle stroke = new StrokeStyle(4f, 0f, cap, 0, 26);
            // A progress of 0.1 sweeps 36 degrees, and the two angles 10 and 20 add up to the
            // track's fifth argument, 30.
            new ProgressIndicatorDrawer(fixed(0.1f), cap, 4f, 4f, fixed(10f), fixed(20f), 0x11L, stroke, 0x22L).invoke(scope);
            assertEquals(36f + gap, arg(arc(scope, 0), 0), 1e-3f);
            assertEquals(360f - 36f - 2 * gap, arg(arc(scope, 0), 1), 1e-3f);
            assertEquals(30f, arg(arc(scope, 0), 4), 0f);
            DrawScope small = new DrawScope(40f, 40f, 1f);
            // A progress of 0.02 sweeps 7.2 degrees, less than the 4 dp gap of about 11.46, so the
            // gap shrinks to 7.2. The track then starts at 14.4 and sweeps 360 − 21.6.
            new ProgressIndicatorDrawer(fixed(0.02f), 0, 4f, 4f, fixed(0f), fixed(0f), 0x11L, stroke, 0x22L).invoke(small);
            assertEquals(7.2f + 7.2f, arg(arc(small, 0), 0), 1e-3f);
            assertEquals(360f - 7.2f * 3, arg(arc(small, 0), 1), 1e-3f);
        }

        // Each arc is inset by half the stroke: width 40 and stroke 4 give (2, 2) and 36 by 36.
        DrawScope scope = new DrawScope(40f, 40f, 1f);
        // A start of 0 and a sweep of 90 on a 40 by 40 canvas, with a stroke 4 wide.
        ProgressIndicator.drawCircularIndicator(scope, 0f, 90f, 0x33L, new StrokeStyle(4f, 0f, 0, 0, 26));
        // The top-left and the size come packed as two float bit patterns, with x or width in the
        // high 32 bits and y or height in the low 32.
        long topLeft = (Long) arc(scope, 0).args[2];
        long size = (Long) arc(scope, 0).args[3];
        assertEquals(2f, Float.intBitsToFloat((int) (topLeft >> 32)), 0f);
        assertEquals(2f, Float.intBitsToFloat((int) topLeft), 0f);
        assertEquals(36f, Float.intBitsToFloat((int) (size >> 32)), 0f);
        assertEquals(36f, Float.intBitsToFloat((int) size), 0f);
    }
}
