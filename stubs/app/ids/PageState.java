// Stand-in for Compose UI's interop view (AndroidViewHolder) of a node: whether content capture tracks it.
package app.ids;

public final class PageState {
    public final boolean tracked;

    public PageState(boolean tracked) {
        this.tracked = tracked;
    }
}
