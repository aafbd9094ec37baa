/*
 * Tests the coroutine context algebra: combining elements with plus, looking them up and removing
 * them by key, folding over them, and comparing combined contexts. Named is a minimal element
 * whose key is chosen per instance and whose toString is its name, so a combined context's
 * toString shows its stored order.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CoroutineContextTest {
    static final class Named implements ContextElementOwner {
        final ContextKey<?> key;
        final String name;

        Named(ContextKey<?> key, String name) {
            this.key = key;
            this.name = name;
        }

        @Override
        public ContextKey<?> getKey() {
            return key;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Three separate key instances, so lookups and removals can tell the elements apart.
     */
    final ContextKey<?> keyA = new ContextKey<Named>() {};
    final ContextKey<?> keyB = new ContextKey<Named>() {};
    final ContextKey<?> keyC = new ContextKey<Named>() {};
    final Named a = new Named(keyA, "a");
    final Named b = new Named(keyB, "b");
    final Named c = new Named(keyC, "c");

    @Test
    public void combineLooksUpAndReplacesByKey() {
        CoroutineContext ab = a.plus(b);
        assertSame(a, ab.get(keyA));
        assertSame(b, ab.get(keyB));
        assertNull(ab.get(keyC));
        assertEquals("[a, b]", ab.toString());
        Named newerA = new Named(keyA, "a2");
        // Adding an element under an existing key drops the old one and appends the new one last,
        // which is why a2 prints after b.
        CoroutineContext replaced = ab.plus(newerA);
        assertSame(newerA, replaced.get(keyA));
        assertEquals("[b, a2]", replaced.toString());
        // Adding the empty context returns the receiver itself, and adding an element to the empty
        // context returns that element.
        assertSame(ab, ab.plus(EmptyContext.INSTANCE));
        assertSame(a, EmptyContext.INSTANCE.plus(a));
    }

    @Test
    public void removeKeepsTheRestAndUnwrapsALastElement() {
        CoroutineContext abc = a.plus(b).plus(c);
        // Removing the middle key rebuilds a context equal to the other two combined.
        assertEquals(a.plus(c), abc.minusKey(keyB));
        // When one element is left, minusKey returns that element itself rather than a one-item
        // combination.
        assertSame(a, a.plus(b).minusKey(keyB));
        // A key that is not present returns the same context instance.
        assertSame(abc, abc.minusKey(new ContextKey<Named>() {}));
        // Removing every key in turn ends at the shared EmptyContext.
        assertSame(EmptyContext.INSTANCE, abc.minusKey(keyA).minusKey(keyB).minusKey(keyC));
    }

    @Test
    public void foldVisitsOldestFirstAndEqualityIgnoresOrder() {
        List<String> seen = new ArrayList<>();
        // fold passes the running count and each element oldest first, so the count ends at 3 and
        // the names come in insertion order.
        Object result = a.plus(b).plus(c).fold((acc, element) -> {
            seen.add(element.toString());
            return (Integer) acc + 1;
        }, 0);
        assertEquals(3, result);
        assertEquals(List.of("a", "b", "c"), seen);
        // Equality and hashCode depend on which elements are held, not their order; a different or
        // an extra element makes contexts unequal.
        assertEquals(a.plus(b), b.plus(a));
        assertEquals(a.plus(b).hashCode(), b.plus(a).hashCode());
        assertNotEquals(a.plus(b), a.plus(c));
        assertNotEquals(a.plus(b), a.plus(b).plus(c));
        assertTrue(a.plus(b).plus(c) instanceof CombinedContext);
    }
}
