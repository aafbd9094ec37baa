// Stand-in for Room's support-driver configuration: the database name (null for in-memory) and the open helper's database.
package db;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseConfig {
    private final String databaseName;

    public DatabaseConfig(String databaseName) {
        this.databaseName = databaseName;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public SQLiteDatabase openDelegate() {
        return databaseName == null ? SQLiteDatabase.create(null) : SQLiteDatabase.openOrCreateDatabase(databaseName, null);
    }
}
