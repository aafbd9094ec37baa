// Stand-in for androidx.graphics.shapes' Cubic: its eight coordinates.
package shapes;

public final class FloatVector {
    public final float[] points;

    public FloatVector(float[] points) {
        this.points = points;
    }
}
