// Stand-in for the connection pool's waiter: a caller queued until a connection is handed back, or until its time runs out.
package app.coroutine;

import app.lambda.ResumeHandler;
import core.Failure;
import core.ResultUtils;
import intrinsics.CoroutineMarkers;

public final class PendingConnection {
    private ValueFrame waiting;

    /** Suspends until deliver or fail resumes the caller; then returns the connection handed over. */
    public Object awaitConnection(ResumeHandler continuation) {
        ValueFrame frame;
        if (continuation instanceof ValueFrame && (((ValueFrame) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (ValueFrame) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ValueFrame(this, continuation);
        }
        if (frame.flags == 0) {
            frame.flags = 1;
            synchronized (this) {
                waiting = frame;
            }
            return CoroutineMarkers.COROUTINE_SUSPENDED;
        }
        ResultUtils.throwOnFailure(frame.value);
        return frame.value;
    }

    void deliver(Object connection) {
        take().resumeWith(connection);
    }

    void fail(Throwable error) {
        take().resumeWith(new Failure(error));
    }

    private synchronized ValueFrame take() {
        ValueFrame frame = waiting;
        waiting = null;
        return frame;
    }
}
