// Stand-in for Compose UI's Stroke draw style: width in pixels, miter, cap (0 Butt, 1 Round, 2 Square) and join.
package app.draw;

public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** The stroke with the arguments whose bit in defaults is clear; the others take their defaults. */
    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = (defaults & 1) != 0 ? 0f : width;
        this.miter = (defaults & 2) != 0 ? 4f : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
