// Stand-in for Compose's TextRange and its companion.
package mapping;

public final class TextRange {
    public static final TextRangeCompanion Companion = new TextRangeCompanion();
}
