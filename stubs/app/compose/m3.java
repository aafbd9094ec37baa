// Stand-in for what Material3's single-row TopAppBar is composed with: its colours (more fields come with the bar's layout).
package app.compose;

public final class m3 {
    /** TopAppBarColors. */
    public final Colors default__2;

    public m3(Colors colors) {
        this.default__2 = colors;
    }

    /** Stand-in for Material3's TopAppBarColors: the container colour and the colour once content scrolls under the bar. */
    public static final class Colors {
        public final long assert__3;
        public final long break__3;

        public Colors(long containerColor, long scrolledContainerColor) {
            this.assert__3 = containerColor;
            this.break__3 = scrolledContainerColor;
        }
    }
}
