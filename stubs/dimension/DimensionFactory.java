// Stand-in for Compose foundation's RoundedCornerShape(size) factory and CircleShape (every corner at 50 percent).
package dimension;

public final class DimensionFactory {
    public static final DimensionValue defaultValue = uniform(new Dimension(0f, 50f));

    private DimensionFactory() {
    }

    /** Every corner rounded by the same size in dp. */
    public static DimensionValue of(float dp) {
        return uniform(new Dimension(dp));
    }

    private static DimensionValue uniform(Dimension corner) {
        return new DimensionValue(corner, corner, corner, corner);
    }
}
