/*
 * Deferred connection factory: each call to invoke opens fileName through the driver. The mode
 * fixed at construction decides whether the new connection is restricted before it is handed back.
 */
package app.coroutine;

import functions.Function0;

import app.db.DbConnection;

import app.dbutil.SqlExecutor;

import app.db.DbDriver;

public final class ConnectionOpener implements Function0 {
    public final int mode;
    public final DbDriver driver;
    public final String fileName;

    public ConnectionOpener(DbDriver driver, String fileName, int mode) {
        this.mode = mode;
        this.driver = driver;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // mode 0 opens the connection as read-only
                DbConnection connection = driver.open(fileName);
                SqlExecutor.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
            }
            default: return driver.open(fileName);
        }
    }

}
