package website.xihan.signhelper.data

import android.content.Context
import androidx.room.RoomDatabase
import app.db.SqliteDriver
import app.flow.TaskInvoker
import app.installed.InstalledAppDaoImpl

/** The app's database: the installed_apps table of saved entries. */
class AppDatabase_Impl(context: Context) : RoomDatabase() {
    private val installedAppDao = lazy { TaskInvoker(12, this).invoke() as InstalledAppDaoImpl }

    init {
        open(SqliteDriver(context), "app_database", arrayOf("installed_apps")) { connection ->
            connection.prepare(
                "CREATE TABLE IF NOT EXISTS installed_apps (packageName TEXT NOT NULL PRIMARY KEY, base TEXT NOT NULL, priority INTEGER NOT NULL)",
            ).use { it.step() }
        }
    }

    fun installedAppDao(): InstalledAppDaoImpl = installedAppDao.value
}
