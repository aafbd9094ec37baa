// Stand-in for Compose runtime's KeyInfo: a child group's key and its object key (may be null).
package groupkeys;

public final class KeyInfo {
    public final int key;
    public final Object objectKey;

    public KeyInfo(int key, Object objectKey) {
        this.key = key;
        this.objectKey = objectKey;
    }
}
