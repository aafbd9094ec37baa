// Stand-in for one entry of a span list: the span it holds.
package uitext;

public class SpanEntry {
    public final TextSpan span;

    public SpanEntry(TextSpan span) {
        this.span = span;
    }
}
