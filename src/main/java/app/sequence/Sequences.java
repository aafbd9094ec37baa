/*
 * Reads a finite sequence once through a single iterator and copies its elements, in order, into a
 * list whose type depends on how many elements there are.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ktcollections.EmptyList;

public abstract class Sequences extends SequenceBase {
    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = iterator.next();
        // Exactly one element gives an immutable singleton list and no elements give the shared
        // EmptyList; only two or more give a new ArrayList, so for a, b, c the first next returns
        // a, hasNext is still true and the result is [a, b, c].
        if (!iterator.hasNext()) {
            return Collections.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
