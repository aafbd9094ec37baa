// Stand-in for dynamicanimation's OnAnimationEndListener.
package springs;

public interface AnimationEndListener {
    void onEnd(Object animation, boolean canceled, float value);
}
