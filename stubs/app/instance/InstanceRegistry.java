// Stand-in for the bundled dependency registry's instance registry: the providers of the loaded modules by index key.
package app.instance;

import app.provider.CachedPage;

import java.util.concurrent.ConcurrentHashMap;

public final class InstanceRegistry {
    public final ConcurrentHashMap<String, CachedPage> instances = new ConcurrentHashMap<>();
}
