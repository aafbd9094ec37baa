// Stand-in for Compose runtime's MutableVector over a given array: content, size and clear.
package vector;

public final class MutableVectorStore {
    public Object[] content;
    public int size;

    public MutableVectorStore(Object[] content) {
        this.content = content;
    }

    public void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
