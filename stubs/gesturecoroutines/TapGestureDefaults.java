// Stand-in for Compose foundation's tap-gesture defaults: NoPressGesture.
package gesturecoroutines;

public final class TapGestureDefaults {
    public static final native_.throws__2 NoPressGesture = new native_.throws__2();
}
