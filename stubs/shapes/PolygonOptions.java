// Stand-in for androidx.graphics.shapes' CornerRounding (a kind only).
package shapes;

public final class PolygonOptions {
    public final int kind;

    public PolygonOptions(int kind) {
        this.kind = kind;
    }
}
