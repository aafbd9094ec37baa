package ui.palette;

public final class SwatchFinally {

    /**
     * Assigned before the block below asks for SwatchFalse's initialization.
     */
    public static final SwatchFinally INSTANCE = new SwatchFinally();

    static {
        // Makes sure SwatchFalse is initialized.
        SwatchFalse.INSTANCE.getClass();
    }
}
