// Stand-in for Compose UI's Placeable: a measured child with its width and offset, placed at a packed position.
package app.element;

public class Placeable {
    public int width;
    /** Packed (x, y) offset the child adds to every placement. */
    public long offset;
    /** Packed (x, y) where the child was last placed; -1 before any placement. */
    public long placedAt = -1L;

    public Placeable(int width) {
        this.width = width;
    }

    public void placeAt(long position, float zIndex, Object layerBlock) {
        placedAt = position;
    }

    public int height;
}
