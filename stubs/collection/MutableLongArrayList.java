// Stand-in for androidx.collection's MutableLongList with an initial capacity (16 by default).
package collection;

public final class MutableLongArrayList extends LongArrayList {
    public MutableLongArrayList(int capacity) {
        super(capacity);
    }

    public MutableLongArrayList() {
        this(16);
    }
}
