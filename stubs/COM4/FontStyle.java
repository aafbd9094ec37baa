// Stand-in for Compose ui-text's FontStyle: 0 normal, 1 italic.
package COM4;

public final class Params {
    public final int value;

    public Params(int value) {
        this.value = value;
    }
}
