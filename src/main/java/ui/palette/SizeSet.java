package ui.palette;

import dimension.Dimension;
import dimension.DimensionFactory;
import dimension.DimensionValue;

/**
 * Size values built once at class initialization.
 * Entries that are not assigned are built but not kept.
 */
public final class SizeSet {

    public static final SizeSet INSTANCE = new SizeSet();

    /**
     * Field initializers run in order before the static block, so every DimensionFactory.of call
     * comes before the Dimension constructions.
     */
    public static final DimensionValue assertDim  = DimensionFactory.of(48f);
    public static final DimensionValue breakDim   = DimensionFactory.of(28f);
    public static final DimensionValue caseDim    = DimensionFactory.of(32f);
    public static final DimensionValue catchDim   = DimensionFactory.of(4f);

    public static final DimensionValue classDim    = DimensionFactory.of(16f);
    public static final DimensionValue constDim    = DimensionFactory.of(20f);
    public static final DimensionValue continueDim = DimensionFactory.of(12f);
    public static final DimensionValue defaultDim = DimensionFactory.of(8f);

    public static final Dimension elseDim;

    static {
        new Dimension(48f);
        new Dimension(28f);
        new Dimension(32f);
        new Dimension(4f);
        new Dimension(16f);
        new Dimension(20f);
        new Dimension(12f);
        // The only zero-size entry. The dropped constructions above repeat the DimensionValue
        // sizes, and 8f follows it.
        elseDim = new Dimension(0f);
        new Dimension(8f);
    }
}
