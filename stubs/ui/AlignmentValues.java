// Stand-in for Compose UI's Alignment constants: the default horizontal alignment, Alignment.Start.
package ui;

public final class AlignmentValues {
    public static final HorizontalAlignment defaultHorizontal = new HorizontalAlignment(-1.0f);
}
