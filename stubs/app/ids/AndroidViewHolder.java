// Stand-in for Compose UI's interop view (AndroidViewHolder) of a node: whether content capture tracks it.
package app.ids;

public final class AndroidViewHolder {
    public final boolean tracked;

    public AndroidViewHolder(boolean tracked) {
        this.tracked = tracked;
    }
}
