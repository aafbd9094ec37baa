// Stand-in for Compose foundation's tap-gesture defaults: NoPressGesture.
package coroutines2;

public final class TapGestureDefaults {
    public static final native_.throws__2 NoPressGesture = new native_.throws__2();
}
