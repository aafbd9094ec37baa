// Stand-in for Compose runtime's KeyInfo: a child group's key (assert__3) and its object key (break__3, may be null).
package COn;

public final class KeyInfo {
    public final int assert__3;
    public final Object break__3;

    public KeyInfo(int key, Object objectKey) {
        this.assert__3 = key;
        this.break__3 = objectKey;
    }
}
