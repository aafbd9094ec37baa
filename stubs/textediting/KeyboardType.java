// Stand-in for Compose ui-text's KeyboardType value class, boxed.
package textediting;

public final class KeyboardType {
    public final int value;

    public KeyboardType(int keyboardType) {
        this.value = keyboardType;
    }
}
