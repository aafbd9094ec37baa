// Stand-in for androidx.graphics.shapes' RoundedPolygon: its vertices as x,y pairs.
package shapes;

public final class PolygonShape {
    public final float[] vertices;
    public final PolygonOptions rounding;

    public PolygonShape(float[] vertices, PolygonOptions rounding) {
        this.vertices = vertices;
        this.rounding = rounding;
    }
}
