/*
 * Immutable wrapper holding a single long value set at construction.
 */
package app.dispatch;

public final class TimeStamp {
    public final long value;

    public TimeStamp(long value) {
        this.value = value;
    }
}
