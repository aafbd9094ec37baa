// Stand-in for the Kotlin runtime's TakeWhileSequence iterator: the source's items until the first the predicate rejects.
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import functions.Function1;

public final class AlternateTransformIterator implements Iterator {
    private final Iterator source;
    private final Function1 predicate;
    /** -1 not looked ahead yet, 0 finished, 1 nextItem holds the next item. */
    private int state = -1;
    private Object nextItem;

    public AlternateTransformIterator(SequenceSwitch sequence) {
        this.source = sequence.first.iterator();
        this.predicate = sequence.transform;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            state = 0;
            if (source.hasNext()) {
                Object item = source.next();
                if (Boolean.TRUE.equals(predicate.invoke(item))) {
                    nextItem = item;
                    state = 1;
                }
            }
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object item = nextItem;
        nextItem = null;
        state = -1;
        return item;
    }
}
