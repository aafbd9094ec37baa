// Stand-in for Compose foundation's MutableInteractionSource as the text field restart lambda holds it (a type only).
package scope;

public interface MutableInteractionSource {
}
