// Stand-in for Material3's surface helpers: the colour at a tonal elevation and Modifier.surface (shape, colour, border, shadow).
package app.compose;

import foundation.BorderSpec;
import graphics.OutlineShape;
import ui.Modifier;

/**
 * Nothing is drawn or clipped here, unlike Material3; shape, colour, border and shadow are only
 * recorded on a Surface element.
 */
public final class SurfaceSupport {
    /** Only the theme's surface colour takes a tint; the renderer's stand-in provides no colour scheme, so the colour is kept. */
    public static long surfaceColorAtElevation(long color, float elevation, Object composer) {
        return color;
    }

    public static Modifier surfaceModifier(Modifier previous, OutlineShape shape, long color, BorderSpec border, float shadowPx) {
        return previous.then(new Surface(shape, color, border, shadowPx));
    }

    public static final class Surface implements Modifier {
        public final OutlineShape shape;
        public final long color;
        public final BorderSpec border;
        public final float shadowPx;

        Surface(OutlineShape shape, long color, BorderSpec border, float shadowPx) {
            this.shape = shape;
            this.color = color;
            this.border = border;
            this.shadowPx = shadowPx;
        }
    }
}
