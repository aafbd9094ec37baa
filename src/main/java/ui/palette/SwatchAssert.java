package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchAssert {

    public static final SwatchAssert INSTANCE = new SwatchAssert();
}
