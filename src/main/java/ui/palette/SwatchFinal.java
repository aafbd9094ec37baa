package ui.palette;

public final class SwatchFinal {

    /**
     * Assigned before the block below asks for SwatchFalse's initialization.
     */
    public static final SwatchFinal INSTANCE = new SwatchFinal();

    static {
        // Makes sure SwatchFalse is initialized.
        SwatchFalse.INSTANCE.getClass();
    }
}
