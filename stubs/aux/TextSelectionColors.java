// Stand-in for Compose foundation's TextSelectionColors: the handle colour and the selection background colour.
package aux;

public final class TextSelectionColors {
    /** The handle colour. */
    public final long handleColor;
    public final long backgroundColor;

    public TextSelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    public TextSelectionColors(long handleColor) {
        this(handleColor, 0L);
    }
}
