// Stand-in for androidx.sqlite's open-helper configuration: context, name, callback and write-ahead logging.
package sqlite;

public final class HelperConfig {
    public final android.content.Context context;
    public final String name;
    public final Callback callback;
    public final boolean writeAheadLogging;

    public HelperConfig(android.content.Context context, String name, Callback callback, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.writeAheadLogging = writeAheadLogging;
    }

    /** What the helper does when it creates or upgrades the database. */
    public interface Callback {
        int version();

        void onCreate(android.database.sqlite.SQLiteDatabase db);

        void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
