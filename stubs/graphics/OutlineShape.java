// Stand-in for Compose UI's Shape.
package graphics;

public interface OutlineShape {
}
