// Stand-in for Compose UI's Shape; its users here only pass it on.
package graphics;

public interface Shape {
}
