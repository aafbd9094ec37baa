package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchInstanceof {

    public static final SwatchInstanceof INSTANCE = new SwatchInstanceof();
}
