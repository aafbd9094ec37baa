/*
 * Tests CollectionJoiner.joinToString. Its int argument is a bit set that chooses the separator,
 * which halves of the bracket frame are written, and whether the converter is used.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import app.auxiliary.ConverterDispatch;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import spans.Interval;

public class CollectionJoinerTest {
    @Test
    public void rangesAreJoinedAsHalfOpenIntervals() {
        String joined = CollectionJoiner.joinToString(
                Arrays.asList(new Interval(0, 3), new Interval(5, 9)), "; ", new ConverterDispatch(4), 6);
        assertEquals("[0, 3); [5, 9)", joined);
    }

    @Test
    public void flagBitsChooseSeparatorFramingAndConverter() {
        // No bits: the given separator and the "[\n\t" ... "\n]" frame.
        assertEquals("[\n\ta;b\n]", CollectionJoiner.joinToString(Arrays.asList("a", "b"), ";", null, 0));
        // Bit 1 forces ", "; bit 32 drops the converter, so elements go through toString; chars and nulls too.
        assertEquals("[\n\t1, x, null\n]",
                CollectionJoiner.joinToString(Arrays.asList(1, 'x', null), ";", new ConverterDispatch(4), 33));
        // An empty list gives just the frame that is left.
        assertEquals("[\n\t", CollectionJoiner.joinToString(Collections.emptyList(), ";", null, 4));
    }
}
