// Stand-in for Compose UI's Brush as the text field restart lambda holds it, for the cursor (a type only).
package graphics;

public interface Brush {
}
