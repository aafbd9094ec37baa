/*
 * AutoCloseable handle that names a scope by key in a Container's scope registry; closing it
 * removes that scope entry if one is registered, and otherwise does nothing.
 */
package app.session;

import app.container.Container;

import app.provider.CachedPage;

import app.registry.ScopeRegistry;

import app.scope.ScopeEntry;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScopedResource implements AutoCloseable {

    public final String key;
    public final Container registry;

    public ScopedResource(String key, Container registry) {
        this.key = key;
        this.registry = registry;
    }

    @Override
    public final void close() {
        ScopeRegistry scopeRegistry = registry.scopeRegistry;
        // Null when no scope is registered under key, in which case close returns without changing
        // anything.
        ScopeEntry scope = scopeRegistry.scopes.get(key);
        if (scope != null) {
            CachedPage[] factories = scopeRegistry.owner.instanceRegistry.instances
                    .values().toArray(new CachedPage[0]);
            ArrayList<CachedPage> list = new ArrayList<>();
            // Nothing is collected, so the list stays empty.
            for (CachedPage factory : factories) {}
            Iterator<CachedPage> iterator = list.iterator();
            if (iterator.hasNext()) {
                throw new ClassCastException();
            }
            // The entry is removed by its own id field, not by the key that was used to look it
            // up.
            scopeRegistry.scopes.remove(scope.id);
            return;
        }
    }
}
