// Stand-in for Compose ui-text's AnnotatedString: its text and annotation ranges.
package spans;

import java.util.List;

public final class MarkedText {
    public final List<SpanRange> ranges;
    public final String text;

    public MarkedText(List<SpanRange> ranges, String text) {
        this.ranges = ranges;
        this.text = text;
    }
}
