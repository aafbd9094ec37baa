// Stand-in for Compose UI's Stroke draw style: a stroke of the given width in pixels.
package app.draw;

public final class Stroke {
    public final float size;

    public Stroke(float width) {
        this.size = width;
    }
}
