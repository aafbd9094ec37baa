// Stand-in for Compose ui-text's Paragraph: its intrinsic widths and its height, in pixels.
package COm4;

public final class static__2 {
    public final Intrinsics assert__3;
    private final float height;

    public static__2(float minIntrinsicWidth, float height) {
        this.assert__3 = new Intrinsics(minIntrinsicWidth);
        this.height = height;
    }

    public float break__3() {
        return height;
    }

    /** ParagraphIntrinsics. */
    public static final class Intrinsics {
        private final float minIntrinsicWidth;

        Intrinsics(float minIntrinsicWidth) {
            this.minIntrinsicWidth = minIntrinsicWidth;
        }

        public float assert__3() {
            return minIntrinsicWidth;
        }
    }
}
