// Stand-in for Compose foundation's TextSelectionColors: the handle colour and the selection background colour.
package aux;

public final class g8 {
    /** The handle colour. */
    public final long assert__3;
    public final long backgroundColor;

    public g8(long handleColor, long backgroundColor) {
        this.assert__3 = handleColor;
        this.backgroundColor = backgroundColor;
    }

    public g8(long handleColor) {
        this(handleColor, 0L);
    }
}
