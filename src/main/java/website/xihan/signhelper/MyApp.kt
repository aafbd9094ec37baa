package website.xihan.signhelper

import android.app.Application
import android.os.IBinder
import app.prefs.SettingsKeys
import listener.ServiceListener
import valrabex.AppState
import valrabex.DeathHandler
import valrabex.RemoteServiceProxy
import valrabex.ServiceHolder
import website.xihan.signhelper.data.AppDatabase_Impl
import java.util.concurrent.CopyOnWriteArraySet

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        database = AppDatabase_Impl(this)
        SettingsKeys.provider.value = getSharedPreferences("settings", MODE_PRIVATE)
        // A service that arrived before the app was ready is taken up now.
        synchronized(AppState.pendingCallbacks) {
            AppState.app = this
            AppState.pendingCallbacks.forEach { bind(it as ServiceHolder) }
            AppState.pendingCallbacks.clear()
        }
    }

    companion object {
        /** The framework's service; null until the framework hands it over, and again once it dies. */
        @JvmField
        var service: ServiceHolder? = null

        /** The app's database, opened at start. */
        lateinit var database: AppDatabase_Impl

        @JvmField
        val serviceListeners = CopyOnWriteArraySet<ServiceListener>()

        /** The framework hands its service binder to the module here. */
        @JvmStatic
        fun onBinderReceived(binder: IBinder) {
            val holder = ServiceHolder(RemoteServiceProxy(binder))
            synchronized(AppState.pendingCallbacks) {
                if (AppState.app == null) AppState.pendingCallbacks.add(holder) else bind(holder)
            }
        }

        private fun bind(holder: ServiceHolder) {
            holder.binder.asBinder().linkToDeath(DeathHandler(holder, 0), 0)
            service = holder
        }
    }
}
