// Stand-in for Compose UI's Offset value class, packed into a long.
package geometry;

public final class Point {
    public final long packedValue;

    public Point(long packedValue) {
        this.packedValue = packedValue;
    }
}
