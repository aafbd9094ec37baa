/*
 * Resumption frame for PooledConnection.acquireLock. On resume, invokeSuspend saves the incoming
 * value and sets the sign bit of bits with Integer.MIN_VALUE. It then calls acquireLock again with
 * false and this frame as its continuation.
 */
package app.coroutine;

import app.lambda.ResumeHandler;

public final class BooleanFrame extends ResumeHandler {
    public boolean flag;
    public final PooledConnection owner;
    public CachedConnection source;
    public Object value;
    public int bits;

    public BooleanFrame(PooledConnection owner, ResumeHandler continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.bits |= Integer.MIN_VALUE;
        return this.owner.acquireLock(false, this);
    }

}
