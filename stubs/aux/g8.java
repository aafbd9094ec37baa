// Stand-in for Compose foundation's TextSelectionColors: the handle colour (a packed Color).
package aux;

public final class g8 {
    public final long assert__3;

    public g8(long handleColor) {
        this.assert__3 = handleColor;
    }
}
