// Stand-in for Compose foundation's scroll orientation.
package layout;

public enum Orientation {
    Vertical,
    Horizontal
}
