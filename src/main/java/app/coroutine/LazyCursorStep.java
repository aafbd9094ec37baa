package app.coroutine;

import app.flow.SignHelperSuspendLambda;

import app.flow.TaskInvoker;

import app.jobs.JobUtils;

import app.lambda.ResumeHandler;

import velteno.LazyValue;

import app.db.DbConnection;

import app.db.DbDriver;

import functions.Function2;

public final class LazyCursorStep implements QueryStep {
    public final Function2 factory;
    public final LazyValue cache;
    public final DbDriver statement;
    public final String query;

    public LazyCursorStep(DbDriver statement, String query, Function2 cursorFactory) {
        this.statement = statement;
                this.query = query;
                this.factory = cursorFactory;
                // The cursor is not opened here. It opens on the first getValue call and is reused
                // after that.
                LazyValue lazy = new LazyValue(() -> this.statement.open(this.query));
                this.cache = lazy;
    }

    @Override
    public final void close() throws Exception {
        LazyValue lazy = this.cache;
        // Skipped when execute never opened a cursor, so close never opens one just to close it.
        if (lazy.isInitialized()) {
            DbConnection cursor = (DbConnection) lazy.getValue();
            cursor.close();
        }
    }

    @Override
    public final Object execute(boolean debug, Function2 block, ResumeHandler continuation) {
        ReadOnlyKey readOnlyKey = (ReadOnlyKey) continuation.getContext().get(ReadOnlyKey.marker);
        PassthroughConnection holder = readOnlyKey != null ? readOnlyKey.holder : null;
        // Nested calls run block on the enclosing scope, and this step's cursor is left untouched.
        if (holder != null) {
            return block.invoke(holder, continuation);
        }
        DbConnection cursor = (DbConnection) this.cache.getValue();
        Function2 cursorFactory = this.factory;
        PassthroughConnection scopedConnection = new PassthroughConnection(cursorFactory, cursor);
        // Putting ReadOnlyKey into the context lets block and its nested execute calls find this
        // scope.
        return JobUtils.withContext(new ReadOnlyKey(scopedConnection), (Function2) (scope, cont) -> block.invoke(scopedConnection, cont), continuation);
    }

}
