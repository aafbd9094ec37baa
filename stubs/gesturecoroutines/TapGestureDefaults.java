// Stand-in for Compose foundation's tap-gesture defaults: NoPressGesture.
package gesturecoroutines;

public final class TapGestureDefaults {
    public static final pressgesture.NoPressGesture NoPressGesture = new pressgesture.NoPressGesture();
}
