// Stand-in for kotlinx.coroutines' internal Segment: a numbered node of a waiter queue whose slots a cancellation marks.
package app.internal;

import coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class SlotSegment {
    /** What a cancelled waiter's slot holds. */
    public static final Object CANCELLED = new Object();

    public final long id;
    public final SlotSegment prev;
    public final int pointers;
    public final AtomicReferenceArray<Object> slots;

    protected SlotSegment(long id, SlotSegment prev, int pointers, int size) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
        this.slots = new AtomicReferenceArray<>(size);
    }

    public void onSlotCancelled(int index, CoroutineContext context) {
        slots.set(index, CANCELLED);
    }
}
