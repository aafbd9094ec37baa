// Stand-in for Compose foundation's lazy-list semantics state.
package holders;

public final class LazyListSemanticState {
    public final LazyListState state;

    public LazyListSemanticState(LazyListState state) {
        this.state = state;
    }
}
