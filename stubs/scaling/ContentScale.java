// Stand-in for Compose UI's ContentScale; Default is an Image's default (Fit).
package scaling;

public final class ContentScale {
    public static final ContentScale Default = new ContentScale();
}
