// Stand-in for Compose foundation's tap-gesture defaults: NoPressGesture.
package coroutines2;

public final class d_2 {
    public static final pressgesture.NoPressGesture assert__3 = new pressgesture.NoPressGesture();
}
