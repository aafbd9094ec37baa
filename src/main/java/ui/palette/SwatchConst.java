package ui.palette;

public final class SwatchConst {

    /**
     * Assigned before the block below asks for SwatchFalse's initialization.
     */
    public static final SwatchConst INSTANCE = new SwatchConst();

    static {
        // Makes sure SwatchFalse is initialized.
        SwatchFalse.INSTANCE.getClass();
    }
}
