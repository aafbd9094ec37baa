// Stand-in for the companion of Compose's TextRange.
package mapping;

public final class TextRangeCompanion {
}
