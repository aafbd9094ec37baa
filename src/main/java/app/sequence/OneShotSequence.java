package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import errors.Errors;

public final class OneShotSequence implements Sequence {
    public final AtomicReference sourceRef;

    public OneShotSequence(Sequence sequence) {
        this.sourceRef = new AtomicReference(sequence);
    }

    @Override // app.sequence.Sequence
    public Iterator iterator() {
        // getAndSet clears the source atomically, so only the first call, even across threads,
        // gets an iterator. Later calls reach illegalState.
        Sequence sequence = (Sequence) this.sourceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Errors.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
