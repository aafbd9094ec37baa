package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchExtends {

    public static final SwatchExtends INSTANCE = new SwatchExtends();
}
