// Stand-in for Compose foundation's HandleState of a text field.
package focus;

public enum HandleState {
    None,
    Selection,
    Cursor
}
