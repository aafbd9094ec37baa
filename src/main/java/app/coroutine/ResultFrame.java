/*
 * Resumption frame for StateMachine.emit. invokeSuspend stores the resumed value in result and
 * sets the sign bit of label via Integer.MIN_VALUE. It then calls emit again with a null value and
 * itself as the continuation.
 */
package app.coroutine;

import app.lambda.ResumeHandler;

import coroutines.Continuation;

import app.coroutineflow.FlowCollector;

public final class ResultFrame extends ResumeHandler {
    public Object result;
    public int label;
    public final StateMachine owner;
    public FlowCollector collector;

    public ResultFrame(StateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

}
