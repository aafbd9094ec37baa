// Stand-in for Compose foundation's lazy-list beyond-bounds state.
package holders;

public final class ItemHolder {
    public final ContentArgs state;

    public ItemHolder(ContentArgs state) {
        this.state = state;
    }
}
