package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchPublic {

    public static final SwatchPublic INSTANCE = new SwatchPublic();
}
