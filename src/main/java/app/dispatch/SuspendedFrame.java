/*
 * Resume handler that, when invoked, stores the incoming result, sets the top bit of flags, and
 * re-enters the parent's awaitResult with itself as the frame.
 */
package app.dispatch;

import app.lambda.ResumeHandler;

public final class SuspendedFrame extends ResumeHandler {
    public final SelectImplementation parent;
    public Object result;
    public int flags;

    public SuspendedFrame(SelectImplementation parent, ResumeHandler prev) {
        super(prev);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.parent.awaitResult(this);
    }
}
