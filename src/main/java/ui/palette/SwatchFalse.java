package ui.palette;

/**
 * Several sibling swatches initialize this class from their static blocks.
 */
public final class SwatchFalse {

    public static final SwatchFalse INSTANCE = new SwatchFalse();
}
