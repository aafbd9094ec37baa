/*
 * Adapts fetchPreferences to java.util.function.Function: given a scope string, it returns that
 * scope's RemotePreferences for the held service. Any RemoteException is wrapped in a
 * ServiceException, so the checked exception does not escape apply.
 */
package valrabex;

import android.os.RemoteException;

import errors.ServiceException;

import java.util.function.Function;

public final class ServiceFetcher implements Function {
    public final ServiceHolder holder;

    public ServiceFetcher(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object o) {
        String scope = (String) o;
        try {
            return RemotePreferences.fetchPreferences(holder, scope);
        } catch (RemoteException e) {
            throw new ServiceException("Xposed service error", e);
        }
    }
}
