// Stand-in for Compose ui-text's LineHeightStyle.Alignment value class: the top ratio, in [0, 1] or -1.
package style;

public final class LineAlignment {
    public final float value;

    /**
     * Takes any float without checking. Compose's Alignment checks this range when it is built,
     * which happens here only if validate is called.
     */
    public LineAlignment(float value) {
        this.value = value;
    }

    public static void validate(float topRatio) {
        if (!((topRatio >= 0f && topRatio <= 1f) || topRatio == -1f)) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }
}
