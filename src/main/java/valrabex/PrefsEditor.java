package valrabex;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Collects changes to one scope's preferences and writes them back to the framework
 * (transaction 22), then to the local snapshot and its listeners.
 */
public final class PrefsEditor implements SharedPreferences.Editor {
    public final RemotePreferences pref;
    public final HashMap<String, Object> puts = new HashMap<>();
    public final HashSet<String> deletes = new HashSet<>();

    public PrefsEditor(RemotePreferences pref) {
        this.pref = pref;
    }

    private PrefsEditor put(String key, Object value) {
        deletes.remove(key);
        puts.put(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        return put(key, value);
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        return put(key, values == null ? null : new HashSet<>(values));
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        return put(key, value);
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        return put(key, value);
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        return put(key, value);
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return put(key, value);
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        puts.remove(key);
        deletes.add(key);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        puts.clear();
        deletes.addAll(pref.cache.keySet());
        return this;
    }

    @Override
    public boolean commit() {
        Bundle diff = new Bundle();
        diff.putSerializable("delete", deletes);
        diff.putSerializable("put", puts);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
            data.writeString(pref.scope);
            data.writeInt(1);
            diff.writeToParcel(data, 0);
            ((RemoteServiceProxy) pref.holder.binder).remote.transact(22, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            return false;
        } finally {
            reply.recycle();
            data.recycle();
        }
        HashMap<String, Object> next = new HashMap<>(pref.cache);
        next.keySet().removeAll(deletes);
        next.putAll(puts);
        pref.cache = Collections.unmodifiableMap(next);
        Set<String> changed = new HashSet<>(deletes);
        changed.addAll(puts.keySet());
        for (SharedPreferences.OnSharedPreferenceChangeListener listener : pref.listeners.keySet().toArray(new SharedPreferences.OnSharedPreferenceChangeListener[0])) {
            for (String key : changed) {
                listener.onSharedPreferenceChanged(pref, key);
            }
        }
        return true;
    }

    @Override
    public void apply() {
        RemotePreferences.executor.execute(this::commit);
    }
}
