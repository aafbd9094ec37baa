package ui.palette;

public final class SwatchImplements {

    /**
     * Assigned before the block below asks for SwatchFalse's initialization.
     */
    public static final SwatchImplements INSTANCE = new SwatchImplements();

    static {
        // Makes sure SwatchFalse is initialized.
        SwatchFalse.INSTANCE.getClass();
    }
}
