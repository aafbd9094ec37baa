// Stand-in for Compose UI's graphicsLayer modifier: the layer's scale and alpha on a modifier chain.
package graphics;

import ui.Modifier;

public final class GraphicsLayers {
    public static Modifier layerModifier(Modifier previous, float scaleX, float scaleY, float alpha, float translationX, Object shape, int defaults) {
        // translationX and shape are dropped, unlike graphicsLayer, which applies them.
        return new Layer(previous, scaleX, scaleY, alpha);
    }

    public static final class Layer implements Modifier {
        public final Modifier previous;
        public final float scaleX;
        public final float scaleY;
        public final float alpha;

        Layer(Modifier previous, float scaleX, float scaleY, float alpha) {
            this.previous = previous;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.alpha = alpha;
        }
    }
}
