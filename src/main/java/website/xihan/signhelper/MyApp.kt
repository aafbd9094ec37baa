package website.xihan.signhelper

import android.app.Application
import listener.ServiceListener
import valrabex.ServiceHolder
import java.util.concurrent.CopyOnWriteArraySet

class MyApp : Application() {
    companion object {
        /** The framework's service; null until the framework hands it over, and again once it dies. */
        @JvmField
        var service: ServiceHolder? = null

        @JvmField
        val serviceListeners = CopyOnWriteArraySet<ServiceListener>()
    }
}
