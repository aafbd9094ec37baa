// Stand-in for Room's pass-through connection (PassthroughConnection): one connection that a single opener keeps.
package app.coroutine;

import app.db.DbConnection;
import app.db.Disposable;
import app.lambda.ResumeHandler;
import core.Failure;
import core.ResultUtils;
import intrinsics.CoroutineMarkers;
import transactor.TransactionMode;
import functions.Function1;
import functions.Function2;

public final class PassthroughConnection {
    public final Function2 factory;
    public final DbConnection connection;

    public PassthroughConnection(Function2 factory, DbConnection connection) {
        this.factory = factory;
        this.connection = connection;
    }

    /** Runs block with a statement prepared for sql, closed afterwards. */
    public Object usePrepared(String sql, Function1 block, ResumeHandler completion) {
        return new UsePreparedLambda(this, sql, block, null).invoke(completion);
    }

    /** Runs the step block in a transaction of mode on connection: committed when block returns, rolled back when it fails. A FlagFrame with its sign bit set in flags re-enters when block resumes. */
    public Object runTransaction(TransactionMode mode, Function2 block, ResumeHandler completion) {
        FlagFrame frame;
        if (completion instanceof FlagFrame && ((FlagFrame) completion).flags < 0) {
            frame = (FlagFrame) completion;
            frame.flags &= Integer.MAX_VALUE;
        } else {
            frame = new FlagFrame(this, completion);
        }
        Object result;
        if (frame.bits == 0) {
            run(mode == TransactionMode.DEFERRED ? "BEGIN DEFERRED" : mode == TransactionMode.EXCLUSIVE ? "BEGIN EXCLUSIVE" : "BEGIN IMMEDIATE");
            frame.bits = 1;
            try {
                result = block.invoke(this, frame);
            } catch (Throwable e) {
                run("ROLLBACK");
                throw e;
            }
            if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if ((result = frame.value) instanceof Failure) {
            run("ROLLBACK");
            ResultUtils.throwOnFailure(result);
        }
        run("COMMIT");
        return result;
    }

    private void run(String sql) {
        try (Disposable statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
