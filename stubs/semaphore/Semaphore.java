// Stand-in for kotlinx.coroutines' semaphore (SemaphoreImpl, SEGMENT_SIZE): owner of the createSegment reference, and the slot count of a waiter segment.
package semaphore;

public final class Semaphore {
    public static final int segmentSize = 16;

    private Semaphore() {
    }
}
