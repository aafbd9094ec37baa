/*
 * Caches the first non-null object made by the inherited createUncached and returns it from every
 * later create call, whatever key is passed. create uses double-checked locking on the volatile
 * instance field, so threads racing on the first call build the object only once.
 */
package app.provider;

import errors.Errors;

import registrylookup.LookupKey;

import app.sentinel.DefaultMarker;

import error.InstanceCreationException;

import util.Loader;

public final class CachedProvider extends CachedPage {

    /**
     * Volatile so the unlocked read in create sees an object that was fully stored by the thread
     * that built it.
     */
    public volatile Object instance;

    @Override
    public final Object createUncached(LookupKey key) throws InstanceCreationException {
        // Until an object is cached, creation falls through to the parent; this is the path create
        // takes from inside its lock.
        if (this.instance == null) {
            return super.createUncached(key);
        }
        Object singleInstance = this.instance;
        if (singleInstance != null) {
            return singleInstance;
        }
        Errors.illegalState("Single instance created couldn't return value");
        return null;
    }

    @Override
    public final Object create(LookupKey key) throws InstanceCreationException {
        if (this.instance == null) {
            DefaultMarker.INSTANCE.getClass();
            // The check is repeated under the lock so a thread that waited here does not build a
            // second object.
            synchronized (this) {
                if (this.instance == null) {
                    this.instance = createUncached(key);
                }
            }
        }
        Object singleInstance = this.instance;
        if (singleInstance != null) {
            return singleInstance;
        }
        // Reached when createUncached returned null; instance then stays null, and the next create
        // call tries creation again.
        Errors.illegalState("Single instance created couldn't return value");
        return null;
    }

    public CachedProvider(Loader factory) {
        super(factory);
    }
}
