// Stand-in for Compose ui-text's AnnotatedString.Range: an item, its range and tag.
package spans;

public final class SpanRange extends Interval {
    public final Object item;
    public final String tag;

    public SpanRange(Object item, int start, int end, String tag) {
        super(start, end);
        this.item = item;
        this.tag = tag;
    }
}
