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
    public static final DimensionValue cornerExtraExtraLarge = DimensionFactory.of(48f);
    public static final DimensionValue cornerExtraLarge = DimensionFactory.of(28f);
    public static final DimensionValue cornerExtraLargeIncreased = DimensionFactory.of(32f);
    public static final DimensionValue cornerExtraSmall = DimensionFactory.of(4f);

    public static final DimensionValue cornerLarge = DimensionFactory.of(16f);
    public static final DimensionValue cornerLargeIncreased = DimensionFactory.of(20f);
    public static final DimensionValue cornerMedium = DimensionFactory.of(12f);
    public static final DimensionValue cornerSmall = DimensionFactory.of(8f);

    public static final Dimension cornerValueNone;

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
        cornerValueNone = new Dimension(0f);
        new Dimension(8f);
    }
}
