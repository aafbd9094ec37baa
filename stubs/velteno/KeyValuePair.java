// Stand-in for the Kotlin runtime's Pair, as a key and its value.
package velteno;

public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
