// Stand-in for Compose animation's Easing: maps a fraction to a fraction.
package keyframe;

public interface Curve {
    float transform(float fraction);
}
