// Stand-in for Compose animation's Easing: maps a fraction of an interval's time to a fraction of its value.
package anim.keyframe;

public interface Easing {
    float transform(float fraction);
}
