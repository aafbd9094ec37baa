// Stand-in for Compose runtime's MutableState: a value that is read and set.
package app.holder;

public class ContentHolder implements State {
    /**
     * A plain field; Compose's MutableState also tracks snapshot reads and writes.
     */
    private Object value;

    public ContentHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
