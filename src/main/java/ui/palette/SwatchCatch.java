package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchCatch {

    public static final SwatchCatch INSTANCE = new SwatchCatch();
}
