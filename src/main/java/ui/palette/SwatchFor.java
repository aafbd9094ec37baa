package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchFor {

    public static final SwatchFor INSTANCE = new SwatchFor();
}
