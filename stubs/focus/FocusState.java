// Stand-in for Compose foundation's HandleState of a text field.
package focus;

public enum FocusState {
    None,
    Selection,
    Cursor
}
