// Stand-in for Compose foundation's CornerSize: a corner's size in dp, or in percent of the shape's smaller side.
package dimension;

public final class CornerSize {
    public final float dp;
    public final float percent;

    public CornerSize(float dp) {
        this(dp, 0f);
    }

    CornerSize(float dp, float percent) {
        this.dp = dp;
        this.percent = percent;
    }

    /** The corner's size in pixels on a shape whose smaller side is minSide pixels. */
    public float toPx(float minSide, float density) {
        return dp * density + minSide * percent / 100f;
    }
}
