// Stand-in for Compose foundation's RoundedCornerShape: a shape with a size for each of its four corners.
package dimension;

public final class DimensionValue {
    public final Dimension topStart;
    public final Dimension topEnd;
    public final Dimension bottomEnd;
    public final Dimension bottomStart;

    public DimensionValue(Dimension topStart, Dimension topEnd, Dimension bottomEnd, Dimension bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
