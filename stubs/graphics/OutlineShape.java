// Stand-in for Compose UI's Shape, as the text-field border takes it.
package graphics;

public interface OutlineShape {
}
