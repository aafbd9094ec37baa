// Stand-in for androidx.sqlite's SQLiteConnection, as a driver hands it out.
package sqlite;

public interface DatabaseConnection {
}
