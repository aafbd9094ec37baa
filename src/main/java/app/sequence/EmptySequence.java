/*
 * A shared sequence with no elements; each iterator call returns the same EmptyIterator instance.
 */
package app.sequence;

import java.util.Iterator;

import ktcollections.EmptyIterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequence.Sequence
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
