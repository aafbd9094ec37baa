package app.sequence;

import java.util.Iterator;

import charsequences.CharSequenceIterator;

public final class SourceSequence implements Sequence {
    public final int mode;
    public final Object source;

    public SourceSequence(int i, Object obj) {
        this.mode = i;
        this.source = obj;
    }

    // The source is an iterator (mode 0), a string (mode 1) or an iterable (any other mode).
    @Override // app.sequence.Sequence
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                // Returns the stored iterator itself, so a later iteration resumes where the
                // earlier one stopped.
                return (Iterator) this.source;
            case 1:
                // A source of the wrong type fails the cast with ClassCastException.
                return new CharSequenceIterator((String) this.source);
            default:
                return ((Iterable) this.source).iterator();
        }
    }
}
