// Stand-in for kotlinx.collections.immutable's DeltaCounter: the count of keys that putAll found in both maps.
package app.counter;

public final class DeltaCounter {
    public int count;
}
