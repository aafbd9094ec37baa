// Stand-in for Compose's animation spec, built into the animation it describes.
package motion;

public interface MotionSpec {
    Object build();
}
