/*
 * Resumption frame for PassthroughConnection.runTransaction. invokeSuspend records the resumed
 * value and sets the sign bit of flags. It then re-enters runTransaction with null arguments and
 * itself as the continuation.
 */
package app.coroutine;

import app.lambda.ResumeHandler;

public final class FlagFrame extends ResumeHandler {
    public int bits;
    public Object value;
    public final PassthroughConnection owner;
    public int flags;

    public FlagFrame(PassthroughConnection owner, ResumeHandler continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.runTransaction(null, null, this);
    }

}
