// Stand-in for Compose foundation's decoration-box composable slot (or a text field's container) as the text field restart lambda holds it (a type only).
package composition;

public interface DecorationSlot {
}
