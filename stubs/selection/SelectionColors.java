// Stand-in for Compose foundation's TextSelectionColors; its users here only compare and pass it on.
package selection;

public final class SelectionColors {

    public long handleColor;
    public long backgroundColor;

    public SelectionColors() {
    }

    /** The handle colour and the selection background colour. */
    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
