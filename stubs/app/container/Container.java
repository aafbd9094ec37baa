// Stand-in for the bundled dependency registry's container: it holds the scope registry and the instance registry.
package app.container;

import app.instance.InstanceRegistry;

import app.registry.ScopeRegistry;

public final class Container {
    public final ScopeRegistry scopeRegistry = new ScopeRegistry(this);
    public final InstanceRegistry instanceRegistry = new InstanceRegistry();
}
