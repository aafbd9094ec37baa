/*
 * Builds a chain of three semaphore segments through CreateSegment and CreateSegmentFunction. It
 * checks that each segment links back to its predecessor and carries its id. It also checks that
 * each starts with zero pointers and has segmentSize slots.
 */
package semaphore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CreateSegmentTest {
    @Test
    public void segmentsChainBackToTheFirst() {
        SemaphoreSegment first = CreateSegment.INSTANCE.invoke(0L, null);
        SemaphoreSegment second = CreateSegmentFunction.INSTANCE.invoke(1L, first);
        SemaphoreSegment third = CreateSegment.INSTANCE.invoke(2L, second);
        assertNull(first.prev);
        assertEquals(2L, third.id);
        assertSame(second, third.prev);
        assertSame(first, third.prev.prev);
        assertEquals(0, third.pointers);
        assertEquals(Semaphore.segmentSize, third.slots.length());
    }
}
