// Stand-in for Compose UI's Offset and IntOffset as a tap handler or an offset lambda passes them: a position packed into a long.
package events;

public final class TimestampEvent {
    public final long time;
    public final long packed;

    public TimestampEvent(long position) {
        this.time = position;
        this.packed = position;
    }
}
