/*
 * Adapts a plain Runnable into a ScheduledTask: run simply calls the delegate, and toString
 * describes the delegate, the time value and the blocking flag.
 */
package app.task;

import app.options.CoreUtils;

import app.runtime.JobUtils;

public final class WrappedTask extends ScheduledTask {
    public final Runnable delegate;

    public WrappedTask(Runnable delegate, long timeNanos, boolean blocking) {
        super(timeNanos, blocking);
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        delegate.run();
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        // For a delegate of class Foo with timeNanos 5, the builder holds "Task[Foo@<address>, 5,
        // " before the label and ']' are passed on.
        b.append("Task[").append(delegate.getClass().getSimpleName()).append('@').append(JobUtils.addressOf(delegate)).
                append(", ").append(timeNanos).append(", ");
        return CoreUtils.appendStringAndChar(b, blocking ? "Blocking" : "Non-blocking", ']');
    }
}
