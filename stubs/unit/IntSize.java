// Stand-in for Compose ui-unit's IntSize / DpSize, boxed: its packed bits.
package unit;

public final class IntSize {
    public static final IntSize Companion = new IntSize(0L);
    public final long packed;

    public IntSize(long packed) {
        this.packed = packed;
    }
}
