// Stand-in for Compose UI's SemanticsProperties: the live-region and pane-title keys.
package app.page;

public final class SemanticsProperties {
    public static final SemanticsProperties INSTANCE = new SemanticsProperties();
    public static final SemanticsPropertyKey liveRegion = new SemanticsPropertyKey("LiveRegion");
    public static final SemanticsPropertyKey paneTitle = new SemanticsPropertyKey("PaneTitle");
    public static final SemanticsPropertyKey isTraversalGroup = new SemanticsPropertyKey("IsTraversalGroup");
}
