package app.coroutine;

import functions.Function0;

import app.db.DbConnection;

import app.dbutil.SqlExecutor;

import app.db.DbDriver;

public final class ReadOnlyStatementTask implements Function0 {
    public final int mode;
    public final DbDriver database;
    public final String sql;

    public ReadOnlyStatementTask(DbDriver database, String sql, int mode) {
        this.mode = mode;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // mode 0 opens the connection as read-only
                DbConnection connection = database.open(sql);
                SqlExecutor.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
            }
            default: return database.open(sql);
        }
    }

}
