// Stand-in for the bundled dependency registry's instance factory, the base of its single and factory providers.
package app.provider;

import registrylookup.LookupKey;

import error.InstanceCreationException;

import util.Loader;

public abstract class CachedPage {
    public final Loader source;

    public CachedPage(Loader source) {
        this.source = source;
    }

    /** Runs the definition for key; a failure comes back as an InstanceCreationException with its cause. */
    public Object createUncached(LookupKey key) throws InstanceCreationException {
        try {
            return source.definition.invoke(key);
        } catch (Exception e) {
            throw new InstanceCreationException("Could not create instance for '" + source.key + "'", e);
        }
    }

    /** The instance this provider hands out for key. */
    public abstract Object create(LookupKey key) throws InstanceCreationException;
}
