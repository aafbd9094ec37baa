// Stand-in for Compose UI's IntOffset, as an offset lambda returns it.
package events;

public final class TimestampEvent {
    public final long packed;

    public TimestampEvent(long packed) {
        this.packed = packed;
    }
}
