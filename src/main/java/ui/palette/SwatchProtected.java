package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchProtected {

    public static final SwatchProtected INSTANCE = new SwatchProtected();
}
