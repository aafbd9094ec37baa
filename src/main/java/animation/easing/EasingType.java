/*
 * Holds one fixed name, "identity", which toString returns, and a shared static array of four
 * interpolator names.
 */
package animation.easing;

public class EasingType {
    public static final String[] interpolatorNames = {"standard", "accelerate", "decelerate", "linear"};
    public final String name;

    @Override
    public final String toString() {
        return this.name;
    }

    public EasingType() {
        this.name = "identity";
    }
}
