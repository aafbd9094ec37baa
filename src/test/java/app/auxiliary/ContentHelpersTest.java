package app.auxiliary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.compose.ProvideTextStyle;
import app.compose.LocalContentColor;
import app.holder.ComposerImpl;
import app.holder.ContentHolder;
import drawing.DrawContext;
import functions.Function2;
import graphics.LayerScope;
import graphics.Color;
import java.util.ArrayList;
import java.util.List;
import mapping.TextAppearance;
import org.junit.Test;

public class ContentHelpersTest {
    private static final long RED = 0xFFFF000000000000L;

    /** A content lambda that records the colour and style it was composed with. */
    private static final class Probe implements Function2 {
        final List<Object> seen = new ArrayList<>();

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposerImpl c = (ComposerImpl) composer;
            seen.add(((Color) c.consume(LocalContentColor.key)).value);
            seen.add(c.consume(ProvideTextStyle.localTextStyle));
            return null;
        }
    }

    @Test
    public void contentIsComposedWithTheGivenColourAndStyle() {
        TextAppearance style = new TextAppearance();
        for (int kind = 0; kind < 2; kind++) {
            Probe probe = new Probe();
            ComposerImpl composer = new ComposerImpl();
            composer.provide(ProvideTextStyle.localTextStyle, "outer");
            new ContentRenderCall(RED, probe, kind).invoke(composer, 0);
            assertEquals(RED, probe.seen.get(0));
            assertEquals("outer", probe.seen.get(1));
            new CommandAction(RED + 1, style, probe, 0, kind).invoke(composer, 0);
            assertEquals(RED + 1, probe.seen.get(2));
            assertSame(style, probe.seen.get(3));
        }
    }

    @Test
    public void aDecliningComposerSkipsTheGroup() {
        int[] skipped = {0};
        ComposerImpl composer = new ComposerImpl() {
            @Override
            public boolean shouldExecute(int changed, boolean forced) {
                return false;
            }

            @Override
            public void skipToGroupEnd() {
                skipped[0]++;
            }
        };
        Probe probe = new Probe();
        new ContentRenderCall(RED, probe, 0).invoke(composer, 2);
        assertTrue(probe.seen.isEmpty());
        assertEquals(1, skipped[0]);
    }

    @Test
    public void stateDrivesLayerAlphaAndBackground() {
        float[] alpha = {1f};
        LayerScope layer = new LayerScope() {
            public void setScaleX(float scaleX) { }
            public void setScaleY(float scaleY) { }
            public void setAlpha(float a) { alpha[0] = a; }
            public void setTransformOrigin(long transformOrigin) { }
        };
        new StateValueApplier(new ContentHolder(0.25f), 0).invoke(layer);
        assertEquals(0.25f, alpha[0], 0f);

        DrawContext draw = new DrawContext(10f, 20f, 1f);
        ContentHolder colour = new ContentHolder(new Color(Color.Unspecified));
        StateValueApplier background = new StateValueApplier(colour, 1);
        background.invoke(draw);
        assertTrue(draw.drawn.isEmpty());
        colour.setValue(new Color(RED));
        background.invoke(draw);
        assertEquals(1, draw.drawn.size());
        assertEquals(RED, draw.drawn.get(0).color);
    }

    @Test
    public void theTitleSlotFadesWithItsStateAndProvidesColourAndStyle() {
        ContentHolder alphaState = new ContentHolder(0.5f);
        TextAppearance style = new TextAppearance();
        Probe probe = new Probe();
        ComposerImpl composer = new ComposerImpl();
        ui.Modifier modifier = new ui.Modifier() { };
        new UtilLambda(alphaState, RED, style, probe).invoke(modifier, composer, 0);

        assertEquals(java.util.Arrays.asList(RED, style), probe.seen);
        graphics.ElementBuilders.BlockLayer layer = null;
        for (ComposerImpl.Node node : composer.emitted) {
            if (node.kind.equals("set modifier")) {
                layer = (graphics.ElementBuilders.BlockLayer) node.args[0];
            }
        }
        assertSame(modifier, layer.previous);
        // The layer block reads the state each time it runs.
        float[] alpha = {1f};
        LayerScope scope = new LayerScope() {
            public void setScaleX(float scaleX) { }
            public void setScaleY(float scaleY) { }
            public void setAlpha(float a) { alpha[0] = a; }
            public void setTransformOrigin(long transformOrigin) { }
        };
        alphaState.setValue(0.75f);
        layer.block.invoke(scope);
        assertEquals(0.75f, alpha[0], 0f);
    }
}
