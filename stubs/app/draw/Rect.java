// Stand-in for Compose UI's Stroke draw style: a stroke of the given width in pixels.
package app.draw;

public final class Rect {
    public final float size;

    public Rect(float width) {
        this.size = width;
    }
}
