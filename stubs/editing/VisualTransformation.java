// Stand-in for Compose ui-text's VisualTransformation as the text field restart lambda holds it (a type only).
package editing;

public interface VisualTransformation {
}
