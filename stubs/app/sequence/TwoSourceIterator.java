// Stand-in for the Kotlin runtime's iterator over two sequences one after the other (first + second).
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TwoSourceIterator implements Iterator {
    private Iterator current;
    /** The second source, until its iterator is taken once the first is used up. */
    private Sequence second;

    public TwoSourceIterator(SortedSequence sequence) {
        this.current = ((Sequence) sequence.source).iterator();
        this.second = (Sequence) sequence.comparator;
    }

    @Override
    public boolean hasNext() {
        while (!current.hasNext()) {
            if (second == null) return false;
            current = second.iterator();
            second = null;
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return current.next();
    }
}
