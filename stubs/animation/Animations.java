// Stand-in for Compose's Animatable(Float) factory.
package animation;

public final class Animations {
    public static AnimatedFloat animatable(float initial) {
        return new AnimatedFloat(initial);
    }
}
