/*
 * Resumption frame for PooledConnection.runWithLock. invokeSuspend saves the resumed value and
 * sets the sign bit of bits. It then re-enters runWithLock with a null first argument and itself
 * as the continuation.
 */
package app.coroutine;

import app.pool.PoolLock;

import app.lambda.ResumeHandler;

public final class ObjectFrame extends ResumeHandler {
    public CachedConnection source;
    public PoolLock stopper;
    public Object value;
    public int bits;
    public final PooledConnection owner;

    public ObjectFrame(PooledConnection owner, ResumeHandler continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.bits |= Integer.MIN_VALUE;
        return this.owner.runWithLock(null, this);
    }

}
