package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchBreak {

    public static final SwatchBreak INSTANCE = new SwatchBreak();
}
