// Stand-in for Compose UI's DrawScope as the background-from-state lambda names it, with drawRect called through its defaults.
package drawing;

import app.draw.DrawScope;

public class DrawContext extends DrawScope {
    public DrawContext(float width, float height, float density) {
        super(width, height, density);
    }

    /** drawRect(color, topLeft) with the size left to its default: the whole canvas from topLeft. */
    public static void fillDefault(DrawContext scope, long color, long topLeft, int defaults) {
        scope.drawn.add(new Drawn("rect", color, null, topLeft, scope.getSizePacked()));
    }
}
