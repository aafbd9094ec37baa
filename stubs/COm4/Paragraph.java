// Stand-in for Compose ui-text's Paragraph: its intrinsic widths and its height, in pixels.
package COm4;

public final class Paragraph {
    public final Intrinsics assert__3;
    private final float height;

    public Paragraph(float minIntrinsicWidth, float height) {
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
