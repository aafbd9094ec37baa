// Stand-in for Compose UI's Alignment constants.
package ui;

public final class AlignmentValues {
    /** Alignment.Start, the default horizontal alignment. */
    public static final HorizontalAlignment defaultHorizontal = new HorizontalAlignment(-1.0f);
    /** Alignment.TopStart. */
    public static final Object overlayAlignment = "TopStart";
    public static final Object topStart = overlayAlignment;
    /** Alignment.Center. */
    public static final Object slotAlignment = "Center";
}
