// Stand-in for Compose UI's DrawScope: a canvas of a given size and density that keeps a record of what is drawn on it.
package app.draw;

import app.measure.AndroidPath;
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

    /** drawRoundRect with its defaults: topLeft, size and cornerRadius are packed pairs of floats; style is Fill or a Stroke. */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int defaults) {
        // The defaults mask is ignored, so every argument is recorded exactly as passed; Kotlin's
        // default-argument method puts the declared defaults in for the arguments whose mask bit
        // is set.
        scope.drawn.add(new Drawn("roundRect", color, style, topLeft, size, cornerRadius));
    }

    /** drawPath of path with color and a stroke. */
    public void drawPathSegment(AndroidPath path, long color, Stroke stroke) {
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

    private app.sort.StyleHolder drawContext;

    /** The size under the name getSize. */
    public long getSize() {
        return sizePacked;
    }

    public float toDp(float px) {
        return px / density;
    }

    /** The centre, packed as the size is. */
    public long getCenter() {
        float width = Float.intBitsToFloat((int) (sizePacked >> 32));
        float height = Float.intBitsToFloat((int) sizePacked);
        return (long) Float.floatToRawIntBits(width / 2f) << 32 | Float.floatToRawIntBits(height / 2f) & 0xffffffffL;
    }

    /** The draw context: current holds its canvas and size, first its transform. */
    public app.sort.StyleHolder getDrawContext() {
        if (drawContext == null) {
            app.coroutines.DrawTransform transform = new app.coroutines.DrawTransform();
            app.components.DrawParams holder = new app.components.DrawParams();
            holder.entry.selection = new Canvas(transform);
            holder.entry.id = sizePacked;
            drawContext = new app.sort.StyleHolder();
            drawContext.current = holder;
            drawContext.first = transform;
        }
        return drawContext;
    }

    /** The rotation the draw context's transform applies now, in degrees. */
    public float rotation() {
        return drawContext == null ? 0f : ((app.coroutines.DrawTransform) drawContext.first).degrees;
    }

    /** drawArc of an arc from startAngle sweeping sweepAngle in the oval at topLeft of size (packed pairs), under the current rotation. */
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle stroke) {
        drawn.add(new Drawn("arc", color, stroke, startAngle, sweepAngle, topLeft, size, rotation()));
    }

    /** The canvas of the draw context: save() keeps the transform's rotation and restore() (reset()) puts it back. */
    static final class Canvas extends app.selection.Selection {
        private final app.coroutines.DrawTransform transform;
        private final java.util.ArrayDeque<Float> saved = new java.util.ArrayDeque<>();

        Canvas(app.coroutines.DrawTransform transform) {
            this.transform = transform;
        }

        @Override
        public void save() {
            super.save();
            saved.push(transform.degrees);
        }

        @Override
        public void reset() {
            super.reset();
            if (!saved.isEmpty()) {
                // Only the angle comes back; the pivot stays as the last rotate left it, whereas a
                // real canvas restore brings back its whole matrix.
                transform.degrees = saved.pop();
            }
        }
    }
}
