/*
 * SharedPreferences backed by a snapshot of one remote preference scope: fetchPreferences makes a
 * single binder transaction, unpacks the returned Bundle's "map" entry into an immutable cache,
 * and every getter reads only that cache. Edits are handed to PrefsEditor built around this
 * instance. Change listeners are kept in a synchronized weak map, so registering one does not keep
 * it alive.
 */
package valrabex;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RemotePreferences implements SharedPreferences {
    public static final Object lock = new Object();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static volatile boolean busy = false;
    public volatile Map<String, Object> cache;
    /**
     * Weak keys let a listener drop out once nothing else references it; the stored value is just
     * the shared lock object.
     */
    public final Map<OnSharedPreferenceChangeListener, Object> listeners = Collections.synchronizedMap(new WeakHashMap<>());
    public final ServiceHolder holder;
    public final String scope;

    public RemotePreferences(ServiceHolder holder, String scope) {
        this.holder = holder;
        this.scope = scope;
    }

    public static RemotePreferences fetchPreferences(ServiceHolder holder, String scope) throws RemoteException {
        RemoteServiceProxy proxy = (RemoteServiceProxy) holder.binder;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Bundle bundle;
        // Asks the framework for the preference bundle of the scope over the raw binder
        try {
            // The remote stub checks that the interface token written first matches its descriptor
            // before reading the scope string.
            data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
            data.writeString(scope);
            // A flags value of 0 makes this a blocking two-way call, so reply is filled when
            // transact returns.
            proxy.remote.transact(21, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the result is
            // read.
            reply.readException();
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // A nonzero int marks a Bundle that follows; zero yields null, which becomes a
            // RemoteException below.
            bundle = reply.readInt() != 0 ? creator.createFromParcel(reply) : null;
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
        if (bundle == null)
            throw new RemoteException("Framework returns null");
        var pref = new RemotePreferences(holder, scope);
        // Unchecked cast: a value of another serializable type under "map" only fails later, when
        // it is used as a map.
        var newCache = (Map<String, Object>) bundle.getSerializable("map");
        if (newCache != null) {
            // The unmodifiable wrapper keeps callers from mutating the cache; when "map" is absent
            // the empty map makes every getter return its default.
            pref.cache = Collections.unmodifiableMap(newCache);
        } else {
            pref.cache = Collections.emptyMap();
        }
        return pref;
    }

    @Override
    public final Map<String, ?> getAll() {
        // Returns a key-sorted copy, so changes by the caller never reach the cache.
        return new TreeMap<>(cache);
    }

    @Override
    public final String getString(String key, String defValue) {
        // The default is returned only when the key is absent; a value of another type throws
        // ClassCastException here.
        return (String) cache.getOrDefault(key, defValue);
    }

    @Override
    public final Set<String> getStringSet(String key, Set<String> defValues) {
        return (Set<String>) cache.getOrDefault(key, defValues);
    }

    @Override
    public final int getInt(String key, int defValue) {
        var value = cache.get(key);
        // Unboxing a stored value of another type fails: a Long saved under the key makes getInt
        // throw ClassCastException.
        return value != null ? (Integer) value : defValue;
    }

    @Override
    public final long getLong(String key, long defValue) {
        var value = cache.get(key);
        return value != null ? (Long) value : defValue;
    }

    @Override
    public final float getFloat(String key, float defValue) {
        var value = cache.get(key);
        return value != null ? (Float) value : defValue;
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        var value = cache.get(key);
        return value != null ? (Boolean) value : defValue;
    }

    @Override
    public final boolean contains(String key) {
        return cache.containsKey(key);
    }

    @Override
    public final Editor edit() {
        return new PrefsEditor(this);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.put(listener, lock);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }
}
