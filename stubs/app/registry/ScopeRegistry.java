// Stand-in for the bundled dependency registry's scope registry: the open scopes by id, and the container that owns them.
package app.registry;

import app.container.Container;

import app.scope.ScopeEntry;

import java.util.concurrent.ConcurrentHashMap;

public final class ScopeRegistry {
    public final Container owner;
    public final ConcurrentHashMap<String, ScopeEntry> scopes = new ConcurrentHashMap<>();

    public ScopeRegistry(Container owner) {
        this.owner = owner;
    }
}
