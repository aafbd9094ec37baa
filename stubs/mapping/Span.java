// Stand-in for Compose ui-text's TextRange: its companion.
package mapping;

public final class Span {
    public static final SpanCompanion Companion = new SpanCompanion();
}
