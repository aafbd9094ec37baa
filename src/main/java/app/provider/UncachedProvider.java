/*
 * Builds a new object on each create call by passing the key straight to the inherited
 * createUncached, with no caching, unlike CachedProvider.
 */
package app.provider;

import registrylookup.LookupKey;

import error.InstanceCreationException;

import util.Loader;

public final class UncachedProvider extends CachedPage {

    @Override
    public final Object create(LookupKey key) throws InstanceCreationException {
        return createUncached(key);
    }

    public UncachedProvider(Loader factory) {
        super(factory);
    }
}
