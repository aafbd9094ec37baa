/*
 * Pairs a source sequence with a one-argument function and leaves all element work to an iterator
 * class chosen by mode. A new iterator is made on each call and given this object, whose fields
 * hold the source and the function.
 */
package app.sequence;

import java.util.Iterator;

import functions.Function1;

public final class SequenceSwitch implements Sequence {
    public final int mode;
    public final Sequence first;
    public final Function1 transform;

    public SequenceSwitch(Sequence sequence, Function1 function1, int i) {
        this.mode = i;
        this.first = sequence;
        this.transform = function1;
    }

    // Mode 0 iterates through TransformIterator, any other mode through AlternateTransformIterator.
    @Override // app.sequence.Sequence
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new TransformIterator(this);
            default:
                return new AlternateTransformIterator(this);
        }
    }
}
