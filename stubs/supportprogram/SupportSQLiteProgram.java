// Stand-in for androidx.sqlite's SupportSQLiteProgram: binding arguments by 1-based index.
package supportprogram;

/**
 * Unlike androidx.sqlite's interface, there is no clearBindings and it is not Closeable.
 */
public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindInt(int index, long value);

    void bindDouble(int index, double value);

    void bindText(int index, String value);

    void bindBlob(int index, byte[] value);
}
