// Stand-in for androidx.collection's MutableObjectList: continue__3 adds an element.
package finally_;

import java.util.ArrayList;

public final class transient__2 extends ArrayList<Object> {
    public transient__2(int capacity) {
        super(capacity);
    }

    public void continue__3(Object element) {
        add(element);
    }
}
