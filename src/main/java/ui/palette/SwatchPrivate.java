package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchPrivate {

    public static final SwatchPrivate INSTANCE = new SwatchPrivate();
}
