// Stand-in for Compose UI's LiveRegionMode.Polite.
package app.page;

public final class PageMarker {
    public static final PageMarker Companion = new PageMarker();
}
