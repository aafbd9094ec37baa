/*
 * Checks that closing a ScopedResource removes, from the container's scope registry, only the
 * entry under its own key.
 */
package app.session;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.container.Container;
import app.scope.ScopeEntry;

import java.util.Set;

public class ScopedResourceTest {
    @Test
    public void closeRemovesOnlyItsOwnScope() {
        Container container = new Container();
        container.scopeRegistry.scopes.put("a", new ScopeEntry("a"));
        container.scopeRegistry.scopes.put("b", new ScopeEntry("b"));
        // The resource is tied to key "a", so "b" must survive the close.
        ScopedResource resource = new ScopedResource("a", container);
        resource.close();
        assertEquals(Set.of("b"), container.scopeRegistry.scopes.keySet());
        // A second close, and a close of a key never registered, do nothing.
        resource.close();
        new ScopedResource("missing", container).close();
        assertEquals(Set.of("b"), container.scopeRegistry.scopes.keySet());
    }
}
