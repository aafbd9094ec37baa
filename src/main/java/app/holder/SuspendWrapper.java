/*
 * Continuation step that, when resumed, records the result in value and sets the top bit of state
 * while keeping its lower bits. It then calls dispatcher.suspend again with itself as
 * continuation.
 */
package app.holder;

import body.SuspendRunner;

import coroutines.Continuation;

import app.lambda.ResumeHandler;

import functions.Function1;

public final class SuspendWrapper extends ResumeHandler {
    public Function1 completion;
    public final SuspendRunner dispatcher;
    public Object value;
    public int state;

    public SuspendWrapper(SuspendRunner dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.suspend(this, null);
    }
}
