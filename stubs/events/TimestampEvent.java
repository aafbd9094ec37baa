// Stand-in for Compose UI's Offset value class, boxed: its packed bits.
package events;

public final class TimestampEvent {
    public final long raw;

    public TimestampEvent(long raw) {
        this.raw = raw;
    }
}
