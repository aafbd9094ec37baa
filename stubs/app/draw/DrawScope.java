// Stand-in for Compose UI's DrawScope: a canvas of a given size and density that keeps a record of what is drawn on it.
package app.draw;

import app.measure.MeasureHolder;
import java.util.ArrayList;
import java.util.List;

public class DrawScope {
    public static final Object Companion = new Object();

    public final float density;
    private final long sizePacked;
    /** What was drawn, in order. */
    public final List<Drawn> drawn = new ArrayList<>();

    /** A canvas width by height pixels at density pixels per dp. */
    public DrawScope(float width, float height, float density) {
        this.density = density;
        this.sizePacked = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** The size: width in the high 32 bits, height in the low, each a float's bits. */
    public long getSizePacked() {
        return sizePacked;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** drawRoundRect with its defaults: topLeft, size and cornerRadius are packed pairs of floats; style is Fill or a Rect stroke. */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int defaults) {
        scope.drawn.add(new Drawn("roundRect", color, style, topLeft, size, cornerRadius));
    }

    /** drawPath of path with color and a stroke. */
    public void drawPathSegment(MeasureHolder path, long color, Rect stroke) {
        drawn.add(new Drawn("path", color, stroke, path));
    }

    /** One draw call. */
    public static final class Drawn {
        public final String kind;
        public final long color;
        public final Object style;
        public final Object[] args;

        public Drawn(String kind, long color, Object style, Object... args) {
            this.kind = kind;
            this.color = color;
            this.style = style;
            this.args = args;
        }
    }
}
