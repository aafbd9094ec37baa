// Stand-in for Compose foundation's key of the focused-bounds observers.
package instanceof_;

public final class FocusedBoundsObserverKey {
    public static final Object KEY = new Object();
}
