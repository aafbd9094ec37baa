// Stand-in for Compose UI's ContentScale; Default is an Image's default (Fit).
package scaling;

public final class Language {
    public static final Language Default = new Language();
}
