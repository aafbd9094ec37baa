// Stand-in for Compose ui-unit's constrainHeight: a height kept within the constraints' height range.
package unit;

public final class ConstraintsMath {
    public static int constrainHeight(int height, long packed) {
        return Math.max(Constraints.part(packed, 2), Math.min(height, Constraints.part(packed, 3)));
    }
}
