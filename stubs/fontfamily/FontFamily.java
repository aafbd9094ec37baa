// Stand-in for Compose ui-text's FontFamily: a platform family name; a downloadable family resolves asynchronously.
package fontfamily;

public final class FontFamily {
    public final String name;
    public final boolean downloadable;

    public FontFamily(String name, boolean downloadable) {
        this.name = name;
        this.downloadable = downloadable;
    }
}
