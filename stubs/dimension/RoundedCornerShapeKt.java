// Stand-in for Compose foundation's RoundedCornerShape(size) factory and CircleShape (every corner at 50 percent).
package dimension;

public final class RoundedCornerShapeKt {
    public static final RoundedCornerShape circleShape = uniform(new CornerSize(0f, 50f));

    private RoundedCornerShapeKt() {
    }

    /** Every corner rounded by the same size in dp. */
    public static RoundedCornerShape of(float dp) {
        return uniform(new CornerSize(dp));
    }

    private static RoundedCornerShape uniform(CornerSize corner) {
        return new RoundedCornerShape(corner, corner, corner, corner);
    }
}
