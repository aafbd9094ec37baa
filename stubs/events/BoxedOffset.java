// Stand-in for Compose UI's Offset and IntOffset value classes, boxed, as a tap handler or an offset lambda passes them: a position packed into a long.
package events;

public final class BoxedOffset {
    public final long position;
    public final long packed;
    public final long raw;

    public BoxedOffset(long position) {
        this.position = position;
        this.packed = position;
        this.raw = position;
    }
}
