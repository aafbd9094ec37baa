// Stand-in for Compose foundation's HandleState.
package widget;

public enum HandleState {
    None,
    Selection,
    Cursor
}
