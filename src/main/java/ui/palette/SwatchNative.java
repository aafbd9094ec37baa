package ui.palette;

/**
 * Single shared instance, created once when this class is initialized.
 */
public final class SwatchNative {

    public static final SwatchNative INSTANCE = new SwatchNative();
}
