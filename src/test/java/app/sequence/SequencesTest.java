/*
 * Tests lazy sequences and Sequences.toList. SourceSequence reads a string, an iterable or an
 * iterator, chosen by its first argument, and SequenceSwitch maps items with a function.
 * SortedSequence with 1 sorts a source by a comparator, and with 0 joins two sources.
 * OneShotSequence allows a single iteration. toList drains a sequence: no items give EmptyList,
 * one gives a singleton and more give a new mutable list.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ktcollections.SortComparator;
import functions.Function1;
import org.junit.Test;
import ktcollections.EmptyList;

public class SequencesTest {
    /**
     * Orders items by their own compareTo.
     */
    private static final SortComparator<Comparable> NATURAL = Comparable::compareTo;

    @Test
    public void sequencesChainLazilyIntoLists() {
        Sequence words = new SourceSequence(2, Arrays.asList("pear", "fig", "apple"));
        Function1<String, Integer> length = String::length;
        // The lengths of pear, fig and apple are 4, 3 and 5, and sorting gives 3, 4, 5.
        Sequence sorted = new SortedSequence(1, new SequenceSwitch(words, length, 0), NATURAL);
        Sequence letters = new SourceSequence(1, "ok");
        // Joining adds the letters of "ok" after the sorted lengths, giving 3, 4, 5, o, k.
        Sequence once = new OneShotSequence(new SortedSequence(0, sorted, letters));
        assertEquals(Arrays.asList(3, 4, 5, 'o', 'k'), Sequences.toList(once));
        assertEquals(List.of(1), Sequences.toList(new SourceSequence(0, List.of(1).iterator())));
        // An empty sequence gives the shared EmptyList instance itself.
        assertSame(EmptyList.INSTANCE, Sequences.toList(EmptySequence.INSTANCE));
    }

    @Test
    public void onceOnlySourcesRefuseASecondPass() {
        Sequence once = new OneShotSequence(new SourceSequence(2, List.of(1, 2)));
        assertEquals(List.of(1, 2), Sequences.toList(once));
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> Sequences.toList(once));
        assertEquals("This sequence can be consumed only once.", failure.getMessage());
        // An iterator source resumes where the last pass stopped; an iterable restarts.
        Sequence fromIterator = new SourceSequence(0, List.of(1, 2, 3).iterator());
        fromIterator.iterator().next();
        assertEquals(List.of(2, 3), Sequences.toList(fromIterator));
        // Once drained, the iterator source yields nothing.
        assertEquals(EmptyList.INSTANCE, Sequences.toList(fromIterator));
        Sequence fromIterable = new SourceSequence(2, List.of(1, 2, 3));
        assertEquals(Sequences.toList(fromIterable), Sequences.toList(fromIterable));
        // Sorting reads the whole source when iterated, so a once-only source sorts once.
        Sequence sortedOnce = new SortedSequence(1, new OneShotSequence(new SourceSequence(1, "ba")), NATURAL);
        assertEquals(List.of('a', 'b'), Sequences.toList(sortedOnce));
        // The sort has already used the one pass, so even asking for a new iterator fails.
        assertThrows(IllegalStateException.class, () -> sortedOnce.iterator());
    }

    @Test
    public void mappingAndJoiningRunOnlyAsItemsAreTaken() {
        List<Object> calls = new ArrayList<>();
        Function1<Integer, Integer> doubled = value -> {
            calls.add(value);
            return value * 2;
        };
        Sequence mapped = new SequenceSwitch(new SourceSequence(2, List.of(1, 2, 3)), doubled, 0);
        Sequence second = new OneShotSequence(new SourceSequence(1, "xy"));
        Sequence joined = new SortedSequence(0, mapped, second);
        Iterator items = joined.iterator();
        // Building the iterator maps nothing yet.
        assertTrue(calls.isEmpty());
        assertEquals(2, items.next());
        // Taking the first item maps only the first source item.
        assertEquals(List.of(1), calls);
        // Draining the rest maps 2 and 3, then reads x and y from the second source.
        assertEquals(List.of(4, 6, 'x', 'y'), Sequences.toList(() -> items));
        assertEquals(List.of(1, 2, 3), calls);
        // Joining an empty first source goes straight to the second.
        assertEquals(List.of('z'), Sequences.toList(new SortedSequence(0, EmptySequence.INSTANCE, new SourceSequence(1, "z"))));
        // One item gives an unmodifiable singleton, more give a list of their own.
        List single = Sequences.toList(new SourceSequence(1, "q"));
        assertEquals(Collections.singletonList('q'), single);
        assertThrows(UnsupportedOperationException.class, () -> single.add('r'));
        List several = Sequences.toList(mapped);
        // A list of several items is mutable, so add succeeds.
        several.add(0);
        assertEquals(List.of(2, 4, 6, 0), several);
    }
}
