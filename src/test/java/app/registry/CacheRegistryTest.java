/*
 * Tests CacheRegistry, which stores registered providers in entriesByKey under the class name
 * followed by "::_root_". The first test copies those entries into a Container's instance
 * registry, looks them up by key and checks the cached and uncached behaviour. It then closes a
 * ScopedResource to remove the screen scope. The second test shows that registering a provider for
 * a type already present replaces the earlier one.
 */
package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import registrylookup.LookupKey;
import app.container.Container;
import app.provider.CachedPage;
import app.provider.CachedProvider;
import app.provider.UncachedProvider;
import app.scope.ScopeEntry;
import app.session.ScopedResource;
import kotlin.jvm.internal.Reflection;
import util.Loader;

import java.util.Set;

public class CacheRegistryTest {
    @Test
    public void moduleProvidesSingleAndFactoryInstancesUntilItsScopeCloses() throws Exception {
        CacheRegistry module = new CacheRegistry();
        module.register(new CachedProvider(new Loader(Reflection.getOrCreateKotlinClass(StringBuilder.class), key -> new StringBuilder("single"))));
        module.register(new UncachedProvider(new Loader(Reflection.getOrCreateKotlinClass(Object.class), key -> new Object())));
        Container container = new Container();
        // putAll copies the module's providers into the container's instance registry, where they
        // are looked up below by key.
        container.instanceRegistry.instances.putAll(module.entriesByKey);
        container.scopeRegistry.scopes.put("screen", new ScopeEntry("screen"));

        CachedPage single = container.instanceRegistry.instances.get("java.lang.StringBuilder::_root_");
        CachedPage factory = container.instanceRegistry.instances.get("java.lang.Object::_root_");
        LookupKey lookup = new LookupKey();
        assertEquals("single", single.create(lookup).toString());
        // The cached provider returns one StringBuilder on every create, while the factory makes a
        // new Object each time.
        assertSame(single.create(lookup), single.create(lookup));
        assertNotSame(factory.create(lookup), factory.create(lookup));

        // Closing the resource for "screen" removes that scope, leaving the registry empty.
        new ScopedResource("screen", container).close();
        assertTrue(container.scopeRegistry.scopes.isEmpty());
    }

    @Test
    public void aPageOfTheSameTypeReplacesTheEarlierOne() {
        CacheRegistry module = new CacheRegistry();
        CachedProvider first = new CachedProvider(new Loader(Reflection.getOrCreateKotlinClass(String.class), key -> "a"));
        CachedProvider second = new CachedProvider(new Loader(Reflection.getOrCreateKotlinClass(String.class), key -> "b"));
        UncachedProvider other = new UncachedProvider(new Loader(Reflection.getOrCreateKotlinClass(Integer.class), key -> 1));
        module.register(first);
        module.register(other);
        module.register(second);
        // Registered in the order first, other, second: second takes the String key, so only two
        // keys remain.
        assertEquals(Set.of("java.lang.String::_root_", "java.lang.Integer::_root_"), module.entriesByKey.keySet());
        assertSame(second, module.entriesByKey.get("java.lang.String::_root_"));
    }
}
