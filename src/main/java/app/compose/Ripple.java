/*
 * Builds ripple node factories. It hands out one of two shared instances when no radius is given
 * and a new one otherwise, and the color is always Color.UNSPECIFIED.
 */
package app.compose;

import dimension.Dp;

import factories.ValueFactory;

import graphics.Color;
import graphics.ColorCompanion;

import app.holder.ComposerHelper;
import app.holder.WrappedSourceFactory;

public abstract class Ripple {
    /**
     * The same key RippleColorProducer uses to look up RippleConfiguration.
     */
    public static final WrappedSourceFactory LOCAL_RIPPLE_CONFIGURATION = ComposerHelper.remember(new ValueFactory(21));
    /**
     * Created once in the static block below and returned for every default-radius call, so
     * callers share them and get no distinct objects.
     */
    public static final RippleNodeFactory DEFAULT_BOUNDED_RIPPLE;
    public static final RippleNodeFactory DEFAULT_UNBOUNDED_RIPPLE;

    static {
        Dp.Companion.getClass();
        Color.Companion.getClass();
        // The two shared instances differ only in the flag. Both hold NaN and
        // Color.UNSPECIFIED.
        DEFAULT_BOUNDED_RIPPLE = new RippleNodeFactory(Float.NaN, Color.UNSPECIFIED, true);
        DEFAULT_UNBOUNDED_RIPPLE = new RippleNodeFactory(Float.NaN, Color.UNSPECIFIED, false);
    }

    // Set bits in defaults mark arguments that fall back to their defaults.
    public static RippleNodeFactory ripple(float radius, int defaults, boolean bounded) {
        // Bit 1 forces bounded and bit 2 forces a NaN radius. ripple(8f, 3, false) returns
        // DEFAULT_BOUNDED_RIPPLE, while ripple(8f, 0, false) returns a new unbounded factory with
        // radius 8.
        if ((defaults & 1) != 0) {
            bounded = true;
        }
        if ((defaults & 2) != 0) {
            Dp.Companion.getClass();
            radius = Float.NaN;
        }
        ColorCompanion companion = Color.Companion;
        companion.getClass();
        // color is fixed here and taken from no argument, so every factory that ripple returns
        // carries Color.UNSPECIFIED.
        long color = Color.UNSPECIFIED;
        Dp.Companion.getClass();
        // Only a size that valuesEqual matches to NaN may reuse the shared instances, picked by bounded.
        // Any other size allocates a new RippleNodeFactory.
        if (Dp.valuesEqual(radius, Float.NaN)) {
            companion.getClass();
            if (Color.valuesEqual(color, color)) {
                return bounded ? DEFAULT_BOUNDED_RIPPLE : DEFAULT_UNBOUNDED_RIPPLE;
            }
        }
        return new RippleNodeFactory(radius, color, bounded);
    }
}
