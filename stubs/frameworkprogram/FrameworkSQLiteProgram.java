// Stand-in for androidx.sqlite's FrameworkSQLiteProgram: binds through the platform SQLiteProgram.
package frameworkprogram;

import android.database.sqlite.SQLiteProgram;
import supportprogram.SupportSQLiteProgram;

/**
 * Unlike androidx's class, this stub has no clearBindings or close.
 */
public final class FrameworkSQLiteProgram implements SupportSQLiteProgram {
    private final SQLiteProgram program;

    public FrameworkSQLiteProgram(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindInt(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindText(int index, String value) {
        program.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
