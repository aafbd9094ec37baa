// Stand-in for androidx.sqlite's SQLiteStatement: a prepared statement that is bound, stepped through its rows and read.
package app.db;

public interface Disposable extends AutoCloseable {
    void bindLong(int index, long value);

    void bindText(int index, String value);

    /** Binds value to the next parameter. */
    void bindBytes(byte[] value);

    void clearBindings();

    /** Runs the statement, or moves to its next row; false once there is none. */
    boolean step();

    boolean isFinished();

    void reset();

    /** Ends the current run, as reset does, keeping the bindings. */
    void finish();

    int getColumnCount();

    String getColumnName(int index);

    boolean isNull(int index);

    long getLong(int index);

    String getText(int index);

    byte[] getBlob(int index);

    @Override
    void close();
}
