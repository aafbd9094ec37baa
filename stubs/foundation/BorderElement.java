// Stand-in for Compose foundation's border modifier element: width, brush and shape.
package foundation;

import ui.Modifier;

public final class BorderElement implements Modifier {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
