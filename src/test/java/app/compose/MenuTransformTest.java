/*
 * Runs the menu's graphics-layer action on a recording layer to check the scale, alpha and
 * transform origin it sets. Normally both scales come from the scale holder, the alpha from the
 * alpha holder and the origin from the content holder. While inspecting, the holders' values are
 * not used and the end state of the transition is shown: scale 1 and alpha 1 when expanded, and
 * scale 0.8 and alpha 0 when not.
 */
package app.compose;

import static org.junit.Assert.assertEquals;

import app.holder.ContentHolder;
import graphics.TransformOrigin;
import graphics.GraphicsLayerScope;
import org.junit.Test;
import state.TransitionState;
import state.FloatHolder;

public class MenuTransformTest {
    /**
     * Records the four values the action writes, so the tests can read them back afterwards.
     */
    private static final class Layer implements GraphicsLayerScope {
        float scaleX, scaleY, alpha;
        long origin;

        public void setScaleX(float v) { scaleX = v; }
        public void setScaleY(float v) { scaleY = v; }
        public void setAlpha(float v) { alpha = v; }
        public void setTransformOrigin(long v) { origin = v; }
    }

    /**
     * The packed origin 42 must reach the layer unchanged.
     */
    private final ContentHolder origin = new ContentHolder(new TransformOrigin(42L));

    private Layer apply(boolean inspecting, boolean expanded) {
        Layer layer = new Layer();
        // Scale 0.9 and alpha 0.5 are values that the inspected state must ignore.
        new EffectAction(inspecting, new TransitionState(new ContentHolder(expanded)), origin, new FloatHolder(0.9f), new FloatHolder(0.5f)).invoke(layer);
        return layer;
    }

    @Test
    public void theMenuIsScaledAndFadedByItsAnimationFromItsOrigin() {
        Layer layer = apply(false, true);
        assertEquals(0.9f, layer.scaleX, 0f);
        assertEquals(0.9f, layer.scaleY, 0f);
        assertEquals(0.5f, layer.alpha, 0f);
        assertEquals(42L, layer.origin);
    }

    @Test
    public void whileInspectedTheMenuShowsItsEndState() {
        Layer open = apply(true, true);
        assertEquals(1f, open.scaleX, 0f);
        assertEquals(1f, open.alpha, 0f);
        Layer closed = apply(true, false);
        assertEquals(0.8f, closed.scaleY, 0f);
        assertEquals(0f, closed.alpha, 0f);
    }
}
