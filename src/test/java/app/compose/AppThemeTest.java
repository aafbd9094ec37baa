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

/** L14: the theme hands its colour scheme, motion scheme, shapes, typography, ripple and selection colours to its content. */
public class AppThemeTest {
    /** Content that reads what the theme provides. */
    private static final class Reader implements InternalModel {
        CommonValues colors;
        LegendStyle motion;
        ShapeSet shapes;
        StateController typography;
        SelectionColors selection;
        Object indication;

        @Override
        public Object invoke(CompositionContext composer, int changed) {
            ComposerImpl impl = (ComposerImpl) composer;
            colors = ControllerLookup.findCommonValues(composer);
            typography = ControllerLookup.findStateController(composer);
            motion = (LegendStyle) impl.consume(PieChartComposables.defaultStyle);
            shapes = (ShapeSet) impl.consume(ShapeLocals.local);
            selection = (SelectionColors) impl.consume(SelectionLocals.localSelectionColors);
            indication = impl.consume(IndicationLocals.local);
            return null;
        }

        @Override
        public Object invokeWith(Object argument, CompositionContext composer, int changed) {
            return invoke(composer, changed);
        }
    }

    @Test
    public void themeProvidesItsValuesToTheContent() {
        CommonValues colors = new CommonValues();
        colors.primary = 0xff6750a4L;
        ShapeSet shapes = new ShapeSet();
        StateController typography = new StateController();
        Reader content = new Reader();
        PieChartComposables.renderLegend(colors, LegendStyle.standard, shapes, typography, content, new ComposerImpl(), 0);
        assertSame(colors, content.colors);
        assertSame(LegendStyle.standard, content.motion);
        assertSame(shapes, content.shapes);
        assertSame(typography, content.typography);
        assertSame(SizeSpec.UNSPECIFIED, content.indication);
        // The selection handle takes the primary colour, the selected text's background primary at 40% alpha.
        assertEquals(0xff6750a4L, content.selection.handleColor);
        assertEquals(Color.withAlpha(0.4f, 0xff6750a4L), content.selection.backgroundColor);
    }

    @Test
    public void restartsComposeTheThemeAgain() {
        CommonValues colors = new CommonValues();
        ShapeSet shapes = new ShapeSet();
        StateController typography = new StateController();
        Reader content = new Reader();
        new PaintDispatcher(colors, LegendStyle.standard, shapes, typography, content, 0, 0).invoke(new ComposerImpl(), 0);
        assertSame(colors, content.colors);
        assertSame(shapes, content.shapes);
        assertSame(typography, content.typography);

        // The theme with shapes and typography from an enclosing theme: the ones it finds there win.
        ComposerImpl composer = new ComposerImpl();
        ShapeSet outerShapes = new ShapeSet();
        StateController outerTypography = new StateController();
        composer.provide(ShapeLocals.local, outerShapes);
        composer.provide(StateSlots.slotKey, outerTypography);
        composer.provide(PieChartComposables.defaultStyle, LegendStyle.standard);
        Reader inner = new Reader();
        new SurfaceDrawer(colors, shapes, typography, inner, 0, 0).invoke(composer, 0);
        assertSame(colors, inner.colors);
        assertSame(outerShapes, inner.shapes);
        assertSame(outerTypography, inner.typography);
        assertSame(LegendStyle.standard, inner.motion);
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
                return forced;
            }
        };
        composer.provide(ShapeLocals.local, new ShapeSet());
        composer.provide(StateSlots.slotKey, new StateController());
        composer.provide(PieChartComposables.defaultStyle, LegendStyle.standard);
        Reader content = new Reader();
        CommonValues colors = new CommonValues();
        PieChartComposables.renderLegendWithTheme(colors, new ShapeSet(), new StateController(), content, composer, 0x800);
        assertSame(colors, content.colors);
    }
}
