// Stand-in for kotlinx.coroutines' SemaphoreSegment: a segment of the semaphore's waiter queue, Semaphore.segmentSize slots long.
package semaphore;

import app.internal.SlotSegment;

public final class SemaphoreSegment extends SlotSegment {
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers, Semaphore.segmentSize);
    }
}
