/*
 * Resumption frame for PendingConnection.awaitConnection. invokeSuspend stores the value and sets
 * the sign bit of flags. It then calls awaitConnection again with itself as the continuation.
 */
package app.coroutine;

import app.lambda.ResumeHandler;

public final class ValueFrame extends ResumeHandler {
    public final PendingConnection source;
    public Object value;
    public int flags;

    public ValueFrame(PendingConnection source, ResumeHandler continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.flags |= Integer.MIN_VALUE;
        return this.source.awaitConnection(this);
    }

}
