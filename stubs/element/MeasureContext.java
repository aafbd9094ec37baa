// Stand-in for Compose UI's MeasureScope: dp to pixels, and the layout result (size and placement block).
package element;

import functions.Function1;

public class MeasureContext {
    public final float density;

    public MeasureContext(float density) {
        this.density = density;
    }

    public int roundToPixels(float dp) {
        return Math.round(dp * density);
    }

    public Result layout(int width, int height, Object alignmentLines, Function1 placement) {
        // Alignment lines are ignored here; Compose's layout keeps them in its MeasureResult.
        return new Result(width, height, placement);
    }

    public static final class Result {
        public final int width;
        public final int height;
        public final Function1 placement;

        Result(int width, int height, Function1 placement) {
            this.width = width;
            this.height = height;
            this.placement = placement;
        }
    }
}
