// Stand-in for Room's pass-through connection (PassthroughConnection): one connection that a single opener keeps.
package app.coroutine;

import app.db.DbConnection;
import app.lambda.ResumeHandler;
import functions.Function1;
import functions.Function2;

public final class ScopedConnection {
    public final Function2 factory;
    public final DbConnection connection;

    public ScopedConnection(Function2 factory, DbConnection connection) {
        this.factory = factory;
        this.connection = connection;
    }

    /** Runs block with a statement prepared for sql, closed afterwards. */
    public Object usePrepared(String sql, Function1 block, ResumeHandler completion) {
        return new TransactionStep(this, sql, block, null).invoke(completion);
    }
}
