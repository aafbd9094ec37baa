/*
 * Tests the two providers built over a Loader, which pairs a Kotlin class with a creation
 * function. CachedProvider keeps the first value it creates and returns that value afterwards,
 * while UncachedProvider creates one on every call. counting adds every value its loader makes to
 * made, so tests can count creations. For both providers, an exception thrown by the loader
 * reaches the caller wrapped, with the original as cause.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import registrylookup.LookupKey;
import error.InstanceCreationException;
import kotlin.jvm.internal.Reflection;
import util.Loader;

import java.util.ArrayList;
import java.util.List;

public class ProvidersTest {
    final List<Object> made = new ArrayList<>();

    Loader counting() {
        return new Loader(Reflection.getOrCreateKotlinClass(List.class), key -> {
            // Each value is a new list of the key's parameters, so equal keys still give distinct
            // objects.
            List<Object> value = new ArrayList<>(List.of(key.parameters));
            made.add(value);
            return value;
        });
    }

    @Test
    public void singleProviderCreatesOnceAndThenHandsOutThatInstance() throws Exception {
        CachedProvider single = new CachedProvider(counting());
        // Before anything is kept, createUncached makes a fresh value each time and keeps none.
        assertNotSame(single.createUncached(new LookupKey("x")), single.createUncached(new LookupKey("x")));
        Object first = single.create(new LookupKey("a"));
        // The create for key b returns the value kept from key a, ignoring its own key.
        assertSame(first, single.create(new LookupKey("b")));
        assertSame(first, single.createUncached(new LookupKey("c")));
        assertEquals(List.of("a"), first);
        // Three creations in all: the two uncached ones and the first create.
        assertEquals(3, made.size());
    }

    @Test
    public void factoryProviderCreatesOnEachCall() throws Exception {
        UncachedProvider factory = new UncachedProvider(counting());
        assertEquals(List.of(1), factory.create(new LookupKey(1)));
        assertEquals(List.of(2), factory.create(new LookupKey(2)));
        assertEquals(2, made.size());
    }

    @Test
    public void failedCreationsReachTheCaller() throws Exception {
        Loader nothing = new Loader(Reflection.getOrCreateKotlinClass(String.class), key -> null);
        try {
            // A loader returning null makes the cached create fail with IllegalStateException, not
            // InstanceCreationException.
            new CachedProvider(nothing).create(new LookupKey());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Single instance created couldn't return value", e.getMessage());
        }
        RuntimeException boom = new IllegalArgumentException("boom");
        Loader failing = new Loader(Reflection.getOrCreateKotlinClass(String.class), key -> {
            throw boom;
        });
        // Both providers are CachedPage instances, so one loop checks the wrapping for each.
        for (CachedPage page : List.of(new CachedProvider(failing), new UncachedProvider(failing))) {
            try {
                page.create(new LookupKey());
                fail();
            } catch (InstanceCreationException e) {
                assertSame(boom, e.getCause());
            }
        }
    }
}
