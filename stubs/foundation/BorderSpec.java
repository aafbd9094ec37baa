// Stand-in for Compose foundation's BorderStroke: a border's width in dp and its brush, or its colour.
package foundation;

public final class BorderSpec {
    public final float width;
    public final Object brush;
    public final long color;

    public BorderSpec(float width, Object brush) {
        this.width = width;
        this.brush = brush;
        this.color = 0L;
    }

    public BorderSpec(float width, long color) {
        this.width = width;
        // BorderStroke's colour form makes a SolidColor brush; here brush stays null.
        this.brush = null;
        this.color = color;
    }
}
