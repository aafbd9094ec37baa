// Stand-in for Compose UI's PointerInputChange, as a drag observer sees it: its position (a packed Offset).
package pointer;

public final class PointerRecord {
    public final long position;

    public PointerRecord(long position) {
        this.position = position;
    }
}
