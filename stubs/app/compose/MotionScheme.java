// Stand-in for Material3's MotionScheme; its users here only provide and pass it on.
package app.compose;

public final class MotionScheme {
    /** MotionScheme.standard(). */
    public static final MotionScheme standard = new MotionScheme();
}
