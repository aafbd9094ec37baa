// Stand-in for Compose UI's SemanticsProperties: the live-region and pane-title keys.
package app.page;

public final class PageConstants {
    public static final PageConstants INSTANCE = new PageConstants();
    public static final PageHandle handle = new PageHandle("LiveRegion");
    public static final PageHandle label = new PageHandle("PaneTitle");
    public static final PageHandle traversalGroup = new PageHandle("IsTraversalGroup");
}
