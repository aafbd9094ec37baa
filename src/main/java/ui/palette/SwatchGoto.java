package ui.palette;

public final class SwatchGoto {

    /**
     * Assigned before the block below asks for SwatchFalse's initialization.
     */
    public static final SwatchGoto INSTANCE = new SwatchGoto();

    static {
        // Makes sure SwatchFalse is initialized.
        SwatchFalse.INSTANCE.getClass();
    }
}
