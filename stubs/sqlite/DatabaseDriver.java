// Stand-in for androidx.sqlite's SQLiteDriver: opens a connection to a named database.
package sqlite;

public interface DatabaseDriver {
    DatabaseConnection openDatabase(String name);
}
