// Stand-in for Compose UI's Color value class, boxed: its packed value.
package uigraphics;

public final class Color {
    public final long value;

    public Color(long packed) {
        this.value = packed;
    }
}
