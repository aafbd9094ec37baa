// Stand-in for Room's database base class (androidx.room.RoomDatabase): its transactions hand on to android.database.sqlite.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

public abstract class RoomDatabase {
    /** The open database, set by the generated subclass. */
    protected volatile SQLiteDatabase mDatabase;

    public void beginTransaction() {
        mDatabase.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDatabase.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDatabase.endTransaction();
    }
}
