package app.sequence;

import ktcollections.SortComparator;

import java.util.ArrayList;
import java.util.Iterator;

import ktcollections.SortUtils;

public final class SortedSequence implements Sequence {
    public final int mode;
    public final Object comparator;
    public final Object source;

    /**
     * The source comes second and the comparator third.
     */
    public SortedSequence(int i, Object obj, Object obj2) {
        this.mode = i;
        this.source = obj;
        this.comparator = obj2;
    }

    @Override // app.sequence.Sequence
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new TwoSourceIterator(this);
            default: {
                // Reads the whole source before sorting, so the source must end. The source must
                // be a Sequence and the comparator a SortComparator, or the casts fail.
                ArrayList arrayList = new ArrayList();
                Iterator it = ((Sequence) this.source).iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                SortUtils.sort(arrayList, (SortComparator) this.comparator);
                return arrayList.iterator();
            }
        }
    }
}
