// Stand-in for Compose runtime's MutableState as the clickable's pointer handler names it (the press and the current onClick): a ContentHolder.
package app.holder;

public class m1_2 extends ContentHolder {
    public m1_2(Object value) {
        super(value);
    }
}
