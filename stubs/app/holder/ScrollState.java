// Stand-in for Compose foundation's lazy-layout nearest-range state: the slot size it starts with.
package app.holder;

public final class ScrollState {
    public final int value;

    public ScrollState(int value) {
        this.value = value;
    }
}
