// Stand-in for Compose ui-unit's IntSize / DpSize, boxed: its packed bits.
package unit;

public final class Position {
    public static final Position Companion = new Position(0L);
    public final long packed;

    public Position(long packed) {
        this.packed = packed;
    }
}
