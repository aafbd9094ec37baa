package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchCase {

    public static final SwatchCase INSTANCE = new SwatchCase();
}
