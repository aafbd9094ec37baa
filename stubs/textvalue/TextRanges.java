// Stand-in for Compose UI's TextRange.Zero, packed into a long.
package textvalue;

public final class TextRanges {
    public static final long zero = 0L;
}
