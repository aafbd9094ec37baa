// Stand-in for Compose foundation's CursorAnimationState: whether the cursor animates, and its current alpha.
package volatile_;

public final class enum__2 {
    public final boolean animate;
    public float cursorAlpha = 1f;

    public enum__2(boolean animate) {
        this.animate = animate;
    }
}
