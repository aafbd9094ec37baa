// Stand-in for Compose foundation's HandleState.
package widget;

public enum FocusState {
    None,
    Selection,
    Cursor
}
