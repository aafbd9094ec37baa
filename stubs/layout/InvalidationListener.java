// Stand-in for Compose foundation's scroll orientation.
package layout;

public enum InvalidationListener {
    Vertical,
    Horizontal
}
