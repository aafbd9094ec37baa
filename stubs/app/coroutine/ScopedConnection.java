// Stand-in for Room's pass-through connection (PassthroughConnection): one connection that a single opener keeps.
package app.coroutine;

import app.db.DbConnection;
import app.db.Disposable;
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

    public Object usePrepared(String sql, Function1 block, ResumeHandler completion) {
        try (Disposable statement = connection.prepare(sql)) {
            return block.invoke(statement);
        }
    }
}
