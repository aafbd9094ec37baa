// Stand-in for androidx.collection's LongList: a long array and a size.
package collection;

public class LongArrayList {
    public long[] content;
    public int size;

    LongArrayList(int capacity) {
        content = new long[capacity];
    }

    public long get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index);
        return content[index];
    }
}
