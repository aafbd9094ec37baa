// Stand-in for the Kotlin runtime's empty iterator (kotlin.collections.EmptyIterator).
package ktcollections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Only an Iterator here, where Kotlin's EmptyIterator is a ListIterator.
 */
public final class EmptyIterator implements Iterator<Object> {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
