// Stand-in for Compose foundation's lazy-layout nearest-range state: the slot size it starts with.
package app.holder;

public final class LazyLayoutNearestRangeState {
    public final int value;

    public LazyLayoutNearestRangeState(int value) {
        this.value = value;
    }
}
