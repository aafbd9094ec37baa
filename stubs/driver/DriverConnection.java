// Stand-in for Room's SupportSQLiteConnection: a driver connection over a framework database.
package driver;

import android.database.sqlite.SQLiteDatabase;

import sqlite.DatabaseConnection;

public final class DriverConnection implements DatabaseConnection {
    public final SQLiteDatabase db;

    public DriverConnection(SQLiteDatabase db) {
        this.db = db;
    }
}
