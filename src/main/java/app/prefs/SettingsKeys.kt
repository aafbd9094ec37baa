package app.prefs

import android.content.SharedPreferences
import app.holder.TypedHolder
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty

/** The app's settings, kept in its SharedPreferences under each property's name. */
object SettingsKeys {
    /** Where the settings live: the app's "settings" preferences, which MyApp hands it at each start. */
    @JvmField
    val provider = TypedHolder(0, null)

    @JvmField
    val primaryBundle: PreferenceBundle = provider.openPreferences(false)

    @JvmField
    val secondaryBundle: PreferenceBundle = provider.openPreferences(true)

    var hideAppIcons: Boolean by primaryBundle

    var hideSystemApps: Boolean by secondaryBundle

    /** Index 0 is where the settings live; 1 and 2 name the settings. */
    @JvmField
    val properties: Array<KCallable<*>> = arrayOf(PreferencesProvider::getPreferences, SettingsKeys::hideAppIcons, SettingsKeys::hideSystemApps)
}

private operator fun PreferenceBundle.getValue(owner: Any, property: KProperty<*>): Boolean = preferences.invoke(property.name) as Boolean

private operator fun PreferenceBundle.setValue(owner: Any, property: KProperty<*>, value: Boolean) {
    writer.invoke(property.name, value)
}
