// Stand-in for Compose ui-text's SpanStyle, kept in its saved form.
package spans;

public final class TextStyling {
    public final Object saved;

    public TextStyling(Object saved) {
        this.saved = saved;
    }
}
