package ui.palette;

import dimension.CornerSize;
import dimension.RoundedCornerShapeKt;
import dimension.RoundedCornerShape;

/**
 * Size values built once at class initialization.
 * Entries that are not assigned are built but not kept.
 */
public final class SizeSet {

    public static final SizeSet INSTANCE = new SizeSet();

    /**
     * Field initializers run in order before the static block, so every RoundedCornerShapeKt.of call
     * comes before the CornerSize constructions.
     */
    public static final RoundedCornerShape cornerExtraExtraLarge = RoundedCornerShapeKt.of(48f);
    public static final RoundedCornerShape cornerExtraLarge = RoundedCornerShapeKt.of(28f);
    public static final RoundedCornerShape cornerExtraLargeIncreased = RoundedCornerShapeKt.of(32f);
    public static final RoundedCornerShape cornerExtraSmall = RoundedCornerShapeKt.of(4f);

    public static final RoundedCornerShape cornerLarge = RoundedCornerShapeKt.of(16f);
    public static final RoundedCornerShape cornerLargeIncreased = RoundedCornerShapeKt.of(20f);
    public static final RoundedCornerShape cornerMedium = RoundedCornerShapeKt.of(12f);
    public static final RoundedCornerShape cornerSmall = RoundedCornerShapeKt.of(8f);

    public static final CornerSize cornerValueNone;

    static {
        new CornerSize(48f);
        new CornerSize(28f);
        new CornerSize(32f);
        new CornerSize(4f);
        new CornerSize(16f);
        new CornerSize(20f);
        new CornerSize(12f);
        // The only zero-size entry. The dropped constructions above repeat the RoundedCornerShape
        // sizes, and 8f follows it.
        cornerValueNone = new CornerSize(0f);
        new CornerSize(8f);
    }
}
