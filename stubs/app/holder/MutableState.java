// Stand-in for Compose runtime's MutableState as the clickable's pointer handler names it (the press and the current onClick): a ContentHolder.
package app.holder;

public class MutableState extends ContentHolder {
    public MutableState(Object value) {
        super(value);
    }
}
