/*
 * Reacts to the death of a remote binder process by clearing the application's static service
 * reference and notifying each registered ServiceListener with the held ServiceHolder. The code
 * field selects a switch branch, but both branches do the same work, so its value does not change
 * the outcome.
 */
package valrabex;

import android.os.IBinder;

import java.util.concurrent.CopyOnWriteArraySet;

import listener.ServiceListener;
import website.xihan.signhelper.MyApp;

public final class DeathHandler implements IBinder.DeathRecipient {
    public final ServiceHolder service;
    public final int code;

    public DeathHandler(ServiceHolder service, int code) {
        this.service = service;
        this.code = code;
    }

    @Override
    public final void binderDied() {
        switch (code) {
            case 0:
                {
                    // Clearing MyApp.service before notifying means a listener that reads it
                    // inside onServiceDied sees null, not the dead binder.
                    MyApp.service = null;
                    // Listeners are told which service died.
                    ServiceHolder service = this.service;
                    CopyOnWriteArraySet<ServiceListener> listeners = MyApp.serviceListeners;
                    for (ServiceListener listener : listeners) {
                        // The copy-on-write set is iterated over a snapshot; this check skips
                        // listeners removed after that snapshot was taken.
                        if (listeners.contains(listener)) {
                            listener.onServiceDied(service);
                        }
                    }
                    return;
                }
            default:
                {
                    MyApp.service = null;
                    ServiceHolder service = this.service;
                    CopyOnWriteArraySet<ServiceListener> listeners = MyApp.serviceListeners;
                    for (ServiceListener listener : listeners) {
                        if (listeners.contains(listener)) {
                            listener.onServiceDied(service);
                        }
                    }
                    return;
                }
        }
    }
}
