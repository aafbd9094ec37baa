// Stand-in for the Kotlin runtime's TransformingSequence iterator: each item of the source passed through the transform.
package app.sequence;

import java.util.Iterator;

import functions.Function1;

public final class TransformIterator implements Iterator {
    private final Iterator source;
    private final Function1 transform;

    public TransformIterator(SequenceSwitch sequence) {
        this.source = sequence.first.iterator();
        this.transform = sequence.transform;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return transform.invoke(source.next());
    }
}
