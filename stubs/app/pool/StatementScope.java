// Stand-in for Room's access to prepared statements of a connection (PooledConnection.usePrepared).
package app.pool;

import app.lambda.ResumeHandler;
import functions.Function1;

public interface StatementScope {
    Object usePrepared(String sql, Function1 block, ResumeHandler completion);
}
