// Stand-in for androidx.sqlite's SQLiteConnection: one open database connection.
package app.db;

public interface DbConnection extends AutoCloseable {
    Disposable prepare(String sql);

    @Override
    void close();
}
