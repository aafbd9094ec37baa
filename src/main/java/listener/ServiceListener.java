package listener;

import valrabex.ServiceHolder;

/**
 * Told when the framework's service dies.
 */
public interface ServiceListener {
    void onServiceDied(ServiceHolder service);
}
