// Stand-in for Compose ui-text's Paragraph: its intrinsic widths and its height, in pixels.
package uitext;

public final class Paragraph {
    public final Intrinsics intrinsics;
    private final float height;

    public Paragraph(float minIntrinsicWidth, float height) {
        this.intrinsics = new Intrinsics(minIntrinsicWidth);
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    /** ParagraphIntrinsics. */
    public static final class Intrinsics {
        private final float minIntrinsicWidth;

        Intrinsics(float minIntrinsicWidth) {
            this.minIntrinsicWidth = minIntrinsicWidth;
        }

        public float getMinIntrinsicWidth() {
            return minIntrinsicWidth;
        }
    }
}
