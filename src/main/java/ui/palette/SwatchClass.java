package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchClass {

    public static final SwatchClass INSTANCE = new SwatchClass();
}
