// Stand-in for androidx.collection's MutableObjectList: plusAssign adds an element.
package mutablecollections;

import java.util.ArrayList;

public final class MutableObjectList extends ArrayList<Object> {
    public MutableObjectList(int capacity) {
        super(capacity);
    }

    public void plusAssign(Object element) {
        add(element);
    }
}
