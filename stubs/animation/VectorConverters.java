// Stand-in for Compose animation's Dp.VectorConverter; its one caller only passes it on.
package animation;

public final class VectorConverters {
    public static final Object dpConverter = new Object();
}
