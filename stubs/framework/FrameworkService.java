// Stand-in for the hooking framework: its service binder, which keeps each scope's module preferences and can die, and its hand-over of that binder to the module.
package framework;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import website.xihan.signhelper.MyApp;

public final class FrameworkService extends Binder {
    static final String TOKEN = "io.github.libxposed.service.IXposedService";
    static final int REQUEST_PREFERENCES = 21;
    static final int UPDATE_PREFERENCES = 22;

    private final Map<String, HashMap<String, Object>> scopes = new HashMap<>();
    private final List<DeathRecipient> recipients = new ArrayList<>();

    /** The framework finds the module started and hands it a new service, as it does for each module process. */
    public static FrameworkService start() {
        FrameworkService service = new FrameworkService();
        MyApp.onBinderReceived(service);
        return service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != REQUEST_PREFERENCES && code != UPDATE_PREFERENCES) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(TOKEN);
        String scope = data.readString();
        synchronized (scopes) {
            if (code == REQUEST_PREFERENCES) {
                reply.writeNoException();
                // A call without a scope names no preferences: the reply holds no bundle.
                if (scope == null) {
                    reply.writeInt(0);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", new HashMap<>(scopes.getOrDefault(scope, new HashMap<>())));
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, 0);
                }
                return true;
            }
            Bundle diff = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
            HashMap<String, Object> map = scopes.computeIfAbsent(scope, s -> new HashMap<>());
            Serializable deletes = diff.getSerializable("delete");
            Serializable puts = diff.getSerializable("put");
            if (deletes != null) map.keySet().removeAll((Set<?>) deletes);
            if (puts != null) map.putAll((Map<String, Object>) puts);
            reply.writeNoException();
            return true;
        }
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
        // Android's local Binder ignores linkToDeath; this stub keeps each recipient, duplicates
        // included, so die() can notify it.
        recipients.add(recipient);
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        // Binder's local unlinkToDeath always returns true; here it is false for an unlinked
        // recipient and removes one link per call.
        return recipients.remove(recipient);
    }

    /** The framework's process dies: each linked recipient is told. */
    public void die() {
        for (DeathRecipient recipient : new ArrayList<>(recipients)) {
            recipient.binderDied();
        }
    }
}
