// Stand-in for kotlinx.coroutines' Mutex as the bundled runtime calls it: lock suspends a frame until unlock hands the lock on to it.
package app.pool;

import app.lambda.ResumeHandler;
import intrinsics.CoroutineMarkers;
import velteno.UnitResult;

import java.util.ArrayDeque;

public final class PoolLock {
    private final ArrayDeque<ResumeHandler> waiters = new ArrayDeque<>();
    private boolean locked;

    public synchronized boolean isLocked() {
        return locked;
    }

    /** Takes the lock and returns Unit, or queues waiter and returns the suspended marker; waiter is resumed holding the lock. */
    public synchronized Object lock(ResumeHandler waiter) {
        if (!locked) {
            locked = true;
            return UnitResult.INSTANCE;
        }
        waiters.add(waiter);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }

    /**
     * kotlinx.coroutines' Mutex throws when unlocked while not locked, but this stub just clears
     * the flag.
     */
    public void unlock() {
        ResumeHandler next;
        synchronized (this) {
            next = waiters.poll();
            if (next == null) {
                locked = false;
                return;
            }
        }
        next.resumeWith(UnitResult.INSTANCE);
    }
}
