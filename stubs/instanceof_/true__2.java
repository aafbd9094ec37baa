// Stand-in for Compose foundation's key of the focused-bounds observers.
package instanceof_;

public final class true__2 {
    public static final Object native__3 = new Object();
}
