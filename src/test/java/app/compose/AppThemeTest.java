/*
 * Tests that the theme composables pass their values to their content through composition locals.
 * A Reader content records what it finds when invoked, either through ThemeLookup or by consuming
 * locals from the ComposerImpl. Each test then compares those values by identity with what was
 * passed in or provided beforehand. The cases cover a direct call, restart dispatchers, a theme
 * nested under locals that are already provided, and a recomposition where only the content slot
 * reports a change.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.holder.CompositionContext;
import app.holder.ComposerImpl;
import app.layout.IndicationLocals;
import app.model.InternalModel;
import graphics.Color;
import org.junit.Test;
import selection.SelectionColors;
import selection.SelectionLocals;

/** The theme hands its colour scheme, motion scheme, shapes, typography, ripple and selection colours to its content. */
public class AppThemeTest {
    /** Content that reads what the theme provides. */
    private static final class Reader implements InternalModel {
        CommonValues colors;
        MotionScheme motion;
        Shapes shapes;
        Typography typography;
        SelectionColors selection;
        Object indication;

        @Override
        public Object invoke(CompositionContext composer, int changed) {
            // The cast relies on every test composing with a ComposerImpl, which offers consume.
            ComposerImpl impl = (ComposerImpl) composer;
            colors = ThemeLookup.colorScheme(composer);
            typography = ThemeLookup.typography(composer);
            motion = (MotionScheme) impl.consume(MaterialTheme.localMotionScheme);
            shapes = (Shapes) impl.consume(ShapeLocals.local);
            selection = (SelectionColors) impl.consume(SelectionLocals.localSelectionColors);
            indication = impl.consume(IndicationLocals.local);
            return null;
        }

        @Override
        public Object invokeWith(Object argument, CompositionContext composer, int changed) {
            // The argument is ignored, so a call with an argument reads the same locals.
            return invoke(composer, changed);
        }
    }

    @Test
    public void themeProvidesItsValuesToTheContent() {
        CommonValues colors = new CommonValues();
        // Only primary is set, because the selection colours checked below come from it.
        colors.primary = 0xff6750a4L;
        Shapes shapes = new Shapes();
        Typography typography = new Typography();
        Reader content = new Reader();
        // The content is composed during this call, so its fields are filled by the time it
        // returns.
        MaterialTheme.materialTheme(colors, MotionScheme.standard, shapes, typography, content, new ComposerImpl(), 0);
        assertSame(colors, content.colors);
        assertSame(MotionScheme.standard, content.motion);
        assertSame(shapes, content.shapes);
        assertSame(typography, content.typography);
        // No indication is passed in, yet the content finds the default bounded ripple.
        assertSame(Ripple.DEFAULT_BOUNDED_RIPPLE, content.indication);
        // The selection handle takes the primary colour, the selected text's background primary at 40% alpha.
        assertEquals(0xff6750a4L, content.selection.handleColor);
        assertEquals(Color.withAlpha(0.4f, 0xff6750a4L), content.selection.backgroundColor);
    }

    @Test
    public void restartsComposeTheThemeAgain() {
        CommonValues colors = new CommonValues();
        Shapes shapes = new Shapes();
        Typography typography = new Typography();
        Reader content = new Reader();
        // Invoking the dispatcher composes the theme with the values it holds, just as the direct
        // call does.
        new PaintDispatcher(colors, MotionScheme.standard, shapes, typography, content, 0, 0).invoke(new ComposerImpl(), 0);
        assertSame(colors, content.colors);
        assertSame(shapes, content.shapes);
        assertSame(typography, content.typography);

        // The theme with shapes and typography from an enclosing theme: the ones it finds there win.
        ComposerImpl composer = new ComposerImpl();
        Shapes outerShapes = new Shapes();
        Typography outerTypography = new Typography();
        composer.provide(ShapeLocals.local, outerShapes);
        composer.provide(LocalTypography.slotKey, outerTypography);
        composer.provide(MaterialTheme.localMotionScheme, MotionScheme.standard);
        Reader inner = new Reader();
        // The colours passed in still reach the content, and the motion scheme is the one already
        // provided by the composer.
        new SurfaceDrawer(colors, shapes, typography, inner, 0, 0).invoke(composer, 0);
        assertSame(colors, inner.colors);
        assertSame(outerShapes, inner.shapes);
        assertSame(outerTypography, inner.typography);
        assertSame(MotionScheme.standard, inner.motion);
    }

    @Test
    public void aNewContentIsShownWhenNothingElseChanged() {
        // A recomposition in which every value compares the same; only the caller's content slot (0x800) says it changed.
        ComposerImpl composer = new ComposerImpl() {
            @Override
            public boolean changed(Object value) {
                return false;
            }

            @Override
            public boolean shouldRecompute(int changed, boolean forced) {
                // Returning only the forced flag means the theme recomposes only where a changed
                // bit from the caller forces it.
                return forced;
            }
        };
        composer.provide(ShapeLocals.local, new Shapes());
        composer.provide(LocalTypography.slotKey, new Typography());
        composer.provide(MaterialTheme.localMotionScheme, MotionScheme.standard);
        Reader content = new Reader();
        CommonValues colors = new CommonValues();
        // 0x800 is the caller's changed bits; the colours reaching the reader show the content was
        // composed, not skipped.
        MaterialTheme.materialThemeFromLocals(colors, new Shapes(), new Typography(), content, composer, 0x800);
        assertSame(colors, content.colors);
    }
}
