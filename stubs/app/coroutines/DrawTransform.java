// Stand-in for Compose UI's DrawTransform as the draw context holds it: the rotation in degrees about a pivot that later draw calls take.
package app.coroutines;

public final class DrawTransform {
    public float degrees;
    public long pivot;

    /**
     * Angles add up but only the last pivot is kept; Compose's DrawTransform composes each
     * rotation about its own pivot.
     */
    public void rotate(float degrees, long pivot) {
        this.degrees += degrees;
        this.pivot = pivot;
    }
}
