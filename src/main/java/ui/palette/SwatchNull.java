package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchNull {

    public static final SwatchNull INSTANCE = new SwatchNull();
}
