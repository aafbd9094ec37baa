// Stand-in for Compose foundation's KeyboardOptions as the text field restart lambda holds it (a type only).
package widget;

public interface KeyOptions {
}
