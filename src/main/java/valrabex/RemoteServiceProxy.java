package valrabex;

import android.os.IBinder;

/**
 * Client side of RemoteService: calls go over the remote binder.
 */
public final class RemoteServiceProxy implements RemoteService {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
