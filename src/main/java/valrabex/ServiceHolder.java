/*
 * Wraps a RemoteService binder together with a raw pending map; the static block builds two
 * concurrent containers and discards both.
 */
package valrabex;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceHolder {
    public final HashMap pending = new HashMap<>();

    public final RemoteService binder;

    static {
        new ConcurrentHashMap<>();
        ConcurrentHashMap.newKeySet();
    }

    public ServiceHolder(RemoteService binder) {
        this.binder = binder;
    }
}
