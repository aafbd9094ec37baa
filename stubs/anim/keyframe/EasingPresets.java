// Stand-in for Compose animation's LinearEasing.
package anim.keyframe;

public final class EasingPresets {
    public static final Easing linear = fraction -> fraction;

    private EasingPresets() {
    }
}
