package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchDefault {

    public static final SwatchDefault INSTANCE = new SwatchDefault();
}
