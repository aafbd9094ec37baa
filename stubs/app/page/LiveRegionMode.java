// Stand-in for Compose UI's LiveRegionMode.Polite.
package app.page;

public final class LiveRegionMode {
    public static final LiveRegionMode Companion = new LiveRegionMode();
}
