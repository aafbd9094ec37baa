// Stand-in for Compose foundation's lazy-list beyond-bounds state.
package holders;

public final class LazyListBeyondBoundsState {
    public final LazyListState state;

    public LazyListBeyondBoundsState(LazyListState state) {
        this.state = state;
    }
}
