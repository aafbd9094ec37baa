/*
 * Resumption frame for PassthroughConnection.usePrepared. On resume, invokeSuspend saves the value
 * and sets the sign bit of bits. It then calls usePrepared again with a null key and block and
 * itself as the completion.
 */
package app.coroutine;

import app.lambda.ResumeHandler;

import functions.Function1;

public final class NameFrame extends ResumeHandler {
    public String name;
    public int bits;
    public Function1 function;
    public final PassthroughConnection owner;
    public Object value;

    public NameFrame(PassthroughConnection owner, ResumeHandler continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.bits |= Integer.MIN_VALUE;
        return this.owner.usePrepared(null, null, this);
    }

}
