// Stand-in for kotlinx.coroutines' select (SelectImplementation): the first clause selected gives the result, which awaitResult hands back at once or by resuming its caller.
package app.dispatch;

import app.lambda.ResumeHandler;

import core.ResultUtils;

import coroutines.CoroutineContext;

import intrinsics.CoroutineMarkers;

public final class SelectImplementation {
    public final CoroutineContext context;
    private Object selected = StateConstants.NO_RESULT;
    private SuspendedFrame waiter;

    public SelectImplementation(CoroutineContext context) {
        this.context = context;
    }

    /** Selects result if no clause is selected yet, and resumes a waiting caller; false when another clause came first. */
    public boolean trySelect(Object result) {
        SuspendedFrame frame;
        synchronized (this) {
            if (selected != StateConstants.NO_RESULT) {
                return false;
            }
            selected = result;
            frame = waiter;
            waiter = null;
        }
        if (frame != null) {
            // The waiter is resumed directly on the thread that selected; kotlinx.coroutines
            // resumes a suspended select through the continuation's dispatcher instead.
            frame.resumeWith(result);
        }
        return true;
    }

    /** The selected result; while none is selected, the suspended marker, and the caller is resumed with the result later. */
    public Object awaitResult(ResumeHandler cont) {
        SuspendedFrame frame;
        if (cont instanceof SuspendedFrame && (((SuspendedFrame) cont).flags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendedFrame) cont;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendedFrame(this, cont);
        }
        Object result;
        if (frame.flags == 1) {
            result = frame.result;
        } else {
            synchronized (this) {
                if (selected == StateConstants.NO_RESULT) {
                    frame.flags = 1;
                    waiter = frame;
                    return CoroutineMarkers.COROUTINE_SUSPENDED;
                }
                result = selected;
            }
        }
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
