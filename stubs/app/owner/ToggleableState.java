// Stand-in for Compose UI's ToggleableState: on, off or indeterminate.
package app.owner;

public enum ToggleableState {
    On, Off, Indeterminate
}
