// Stand-in for Compose UI's PointerInputChange, as a drag observer sees it: its position (a packed Offset).
package pointer;

public final class PointerInputChange {
    public final long position;

    public PointerInputChange(long position) {
        this.position = position;
    }
}
