// Stand-in for Compose UI's Offset as a tap handler receives it: the tapped position, packed into a long.
package events;

public final class TimestampEvent {
    public final long time;

    public TimestampEvent(long position) {
        this.time = position;
    }
}
