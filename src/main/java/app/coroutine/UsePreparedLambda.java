/*
 * Suspend-lambda step that prepares sql directly on the scoped connection, hands the statement to
 * body, and closes it on both the success and failure paths before returning body's result. invoke
 * builds a new step for the given continuation and runs it at once with the Unit result. body is a
 * plain Function1, so the step completes inside that one invokeSuspend call.
 */
package app.coroutine;

import app.lambda.ArityLambda;

import functions.Function1;

import coroutines.Continuation;

import core.ResultUtils;

import velteno.UnitResult;

import app.util.Closeables;

import app.db.Disposable;

public final class UsePreparedLambda extends ArityLambda implements Function1 {
    public final Function1 body;
    public final String sql;
    public final PassthroughConnection connection;

    public UsePreparedLambda(PassthroughConnection connection, String sql, Function1 block, Continuation continuation) {
        super(1, continuation);
        this.connection = connection;
        this.sql = sql;
        this.body = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result throws here, before any statement is prepared, so nothing needs
        // closing.
        ResultUtils.throwOnFailure(result);
        // Every invocation prepares a new statement on the scoped connection and closes it before
        // returning.
        Disposable stmt = this.connection.connection.prepare(this.sql);
        Object value;
        try {
            value = this.body.invoke(stmt);
        } catch (Throwable error) {
            try {
                // The finally block closes the statement before this rethrow leaves the method.
                // The body's error is what propagates, unless closeFinally itself throws.
                throw error;
            } finally {
                Closeables.closeFinally(stmt, error);
            }
        }
        // The success path closes with no cause, after body has returned.
        Closeables.closeFinally(stmt, null);
        return value;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        // Each call builds a new step bound to the given continuation, so calls share no frame
        // state.
        return new UsePreparedLambda(this.connection, this.sql, this.body, continuation).invokeSuspend(UnitResult.INSTANCE);
    }

}
