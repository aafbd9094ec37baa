// Stand-in for androidx.sqlite's execSQL: prepares a statement, steps it once and closes it.
package app.dbutil;

import app.db.DbConnection;
import app.db.Disposable;

public final class SqlExecutor {
    public static void execSQL(DbConnection connection, String sql) {
        try (Disposable statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
