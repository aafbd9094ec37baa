package ui.palette;

public final class SwatchPackage {

    /**
     * Assigned before the block below asks for SwatchFalse's initialization.
     */
    public static final SwatchPackage INSTANCE = new SwatchPackage();

    static {
        // Makes sure SwatchFalse is initialized.
        SwatchFalse.INSTANCE.getClass();
    }
}
