// Stand-in for androidx.sqlite's Android driver: connections, statements and cursors over android.database.sqlite.
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.TreeMap;

public final class SqliteDriver implements DbDriver {
    public final Context context;

    public SqliteDriver(Context context) {
        this.context = context;
    }

    @Override
    public DbConnection open(String fileName) {
        SQLiteDatabase db = ":memory:".equals(fileName)
                ? SQLiteDatabase.create(null)
                : SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(fileName), null);
        return new Connection(db);
    }

    public static final class Connection implements DbConnection {
        public final SQLiteDatabase database;

        public Connection(SQLiteDatabase database) {
            this.database = database;
        }

        @Override
        public Disposable prepare(String sql) {
            return new Statement(database, sql);
        }

        @Override
        public void close() {
            database.close();
        }
    }

    /** A statement: a query steps through the rows of a cursor, anything else runs once. */
    public static final class Statement implements Disposable {
        final SQLiteDatabase database;
        final String sql;
        final boolean query;
        final TreeMap<Integer, Object> bindings = new TreeMap<>();
        Cursor cursor;
        boolean finished;

        Statement(SQLiteDatabase database, String sql) {
            this.database = database;
            this.sql = sql;
            int type = DatabaseUtils.getSqlStatementType(sql);
            this.query = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
        }

        void bind(SQLiteProgram program) {
            for (java.util.Map.Entry<Integer, Object> entry : bindings.entrySet()) {
                Object value = entry.getValue();
                int index = entry.getKey();
                if (value == null) program.bindNull(index);
                else if (value instanceof Long) program.bindLong(index, (Long) value);
                else if (value instanceof byte[]) program.bindBlob(index, (byte[]) value);
                else program.bindString(index, (String) value);
            }
        }

        @Override
        public void bindLong(int index, long value) {
            bindings.put(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            bindings.put(index, value);
        }

        @Override
        public void bindBytes(byte[] value) {
            bindings.put(bindings.isEmpty() ? 1 : bindings.lastKey() + 1, value);
        }

        @Override
        public void clearBindings() {
            bindings.clear();
        }

        @Override
        public boolean step() {
            if (!query) {
                if (!finished) {
                    try (SQLiteStatement statement = database.compileStatement(sql)) {
                        bind(statement);
                        statement.execute();
                    }
                    finished = true;
                }
                return false;
            }
            if (cursor == null) {
                cursor = database.rawQueryWithFactory((db, driver, editTable, program) -> {
                    bind(program);
                    return new SQLiteCursor(driver, editTable, program);
                }, sql, null, null);
            }
            boolean row = cursor.moveToNext();
            finished = !row;
            return row;
        }

        @Override
        public boolean isFinished() {
            return finished;
        }

        @Override
        public void reset() {
            if (cursor != null) cursor.close();
            cursor = null;
            finished = false;
        }

        @Override
        public void finish() {
            reset();
        }

        @Override
        public int getColumnCount() {
            return cursor.getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            return cursor.getColumnName(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor.isNull(index);
        }

        @Override
        public long getLong(int index) {
            return cursor.getLong(index);
        }

        @Override
        public String getText(int index) {
            return cursor.getString(index);
        }

        @Override
        public byte[] getBlob(int index) {
            return cursor.getBlob(index);
        }

        /**
         * Closing only resets the cursor, so the statement can still be bound and stepped
         * afterwards; androidx.sqlite's statements fail on any use after close.
         */
        @Override
        public void close() {
            reset();
        }
    }
}
