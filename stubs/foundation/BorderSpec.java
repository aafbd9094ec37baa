// Stand-in for Compose foundation's BorderStroke: a width in dp and a brush.
package foundation;

public final class BorderSpec {
    public final float width;
    public final Object brush;

    public BorderSpec(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
