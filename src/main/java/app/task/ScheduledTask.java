/*
 * Runnable base that carries a mutable nanosecond time value and a blocking flag.
 */
package app.task;

public abstract class ScheduledTask implements Runnable {
    public long timeNanos;
    public boolean blocking;

    public ScheduledTask(long timeNanos, boolean blocking) {
        this.timeNanos = timeNanos;
        this.blocking = blocking;
    }
}
