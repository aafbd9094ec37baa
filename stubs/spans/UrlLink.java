// Stand-in for Compose ui-text's LinkAnnotation.Url: the url and its styles.
package spans;

public final class UrlLink {
    public final String text;
    public final StylingSet styles;

    public UrlLink(String text, StylingSet styles) {
        this.text = text;
        this.styles = styles;
    }
}
