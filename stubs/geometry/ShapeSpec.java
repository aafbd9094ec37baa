// Stand-in for a Compose shape.
package geometry;

public class ShapeSpec {
}
