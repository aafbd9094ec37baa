// Stand-in for Compose foundation's KeyboardActions as the text field restart lambda holds it (a type only).
package widget;

public interface KeyActions {
}
