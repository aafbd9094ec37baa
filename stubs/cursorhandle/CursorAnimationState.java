// Stand-in for Compose foundation's CursorAnimationState: whether the cursor animates, and its current alpha.
package cursorhandle;

public final class CursorAnimationState {
    public final boolean animate;
    public float cursorAlpha = 1f;

    public CursorAnimationState(boolean animate) {
        this.animate = animate;
    }
}
