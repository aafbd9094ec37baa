// Stand-in for androidx.sqlite's SQLiteDriver: opens a connection to a database by file name.
package app.db;

public interface DbDriver {
    DbConnection open(String fileName);
}
