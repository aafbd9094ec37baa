// Stand-in for androidx.sqlite's framework open helper over android.database.sqlite.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import support.Wrapper;

public final class OpenHelper extends SQLiteOpenHelper {
    public final Wrapper reference;
    public final HelperConfig.Callback callback;

    public OpenHelper(Context context, String name, Wrapper reference, HelperConfig.Callback callback) {
        super(context, name, null, callback.version());
        this.reference = reference;
        this.callback = callback;
    }

    /**
     * Only create and upgrade reach the callback. androidx.sqlite's helper also forwards
     * configure, open and downgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
