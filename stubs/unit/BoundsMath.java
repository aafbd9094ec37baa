// Stand-in for Compose ui-unit's constrainHeight: a height kept within the constraints' height range.
package unit;

public final class BoundsMath {
    public static int constrain(int height, long packed) {
        return Math.max(Bounds.part(packed, 2), Math.min(height, Bounds.part(packed, 3)));
    }
}
