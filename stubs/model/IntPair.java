// Stand-in for a pair of ints restored from a saved list (Compose's LazyListState saver).
package model;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
