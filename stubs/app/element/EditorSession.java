// Stand-in for a text field's editing session.
package app.element;

public class EditorSession {
}
