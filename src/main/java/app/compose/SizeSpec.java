package app.compose;

import dimension.Dp;

import factories.ValueFactory;

import graphics.Color;
import graphics.ColorCompanion;

import app.holder.ComposerHelper;
import app.holder.WrappedSourceFactory;

public abstract class SizeSpec {
    /**
     * The same key DurationProvider uses to look up RippleConfiguration.
     */
    public static final WrappedSourceFactory DEFAULT_SPEC = ComposerHelper.remember(new ValueFactory(21));
    public static final SizeData UNSPECIFIED;
    public static final SizeData EXACT_NONE;

    static {
        Dp.Companion.getClass();
        Color.Companion.getClass();
        long j2 = Color.UNSPECIFIED;
        // The two shared instances differ only in the flag. Both hold NaN and
        // Color.UNSPECIFIED.
        UNSPECIFIED = new SizeData(Float.NaN, j2, true);
        EXACT_NONE = new SizeData(Float.NaN, j2, false);
    }

    // Set bits in i2 mark arguments that fall back to their defaults.
    public static SizeData create(float f2, int i2, boolean z) {
        if ((i2 & 1) != 0) {
            z = true;
        }
        if ((i2 & 2) != 0) {
            Dp.Companion.getClass();
            f2 = Float.NaN;
        }
        ColorCompanion companion = Color.Companion;
        companion.getClass();
        long j2 = Color.UNSPECIFIED;
        Dp.Companion.getClass();
        // Only a size that valuesEqual matches to NaN may reuse the shared instances, picked by z.
        // Any other size allocates a new SizeData.
        if (Dp.valuesEqual(f2, Float.NaN)) {
            companion.getClass();
            if (Color.valuesEqual(j2, j2)) {
                return z ? UNSPECIFIED : EXACT_NONE;
            }
        }
        return new SizeData(f2, j2, z);
    }
}
