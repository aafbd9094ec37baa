// Stand-in for Compose foundation's lazy-list semantics state.
package holders;

public final class SelectionHolder {
    public final ContentArgs state;

    public SelectionHolder(ContentArgs state) {
        this.state = state;
    }
}
