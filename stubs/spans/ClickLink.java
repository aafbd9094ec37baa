// Stand-in for Compose ui-text's LinkAnnotation.Clickable: the tag and its styles.
package spans;

public final class ClickLink {
    public final String text;
    public final StylingSet styles;

    public ClickLink(String text, StylingSet styles) {
        this.text = text;
        this.styles = styles;
    }
}
