package blocks

import android.content.SharedPreferences
import app.installed.InstalledAppEntity
import kotlinx.coroutines.CoroutineScope
import website.xihan.signhelper.ui.MainActivity

/** Writes the list into the preferences: each app whose saved value is in use, under its package name. */
class PreferencesUpdate(
    @JvmField val activity: MainActivity,
    @JvmField val preferences: SharedPreferences,
    @JvmField val list: List<*>,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val editor = preferences.edit().clear()
        for (entry in list) {
            entry as InstalledAppEntity
            if (entry.priority && entry.base.isNotEmpty()) editor.putString(entry.packageName, entry.base)
        }
        return editor.commit()
    }
}
