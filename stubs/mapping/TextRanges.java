// Stand-in for Compose ui-text's TextRange(start, end): start in the high 32 bits, end in the low 32 bits.
package mapping;

public final class TextRanges {
    public static long pack(int start, int end) {
        // No check that start and end are not negative, unlike Compose's TextRange, which requires
        // both to be at least 0.
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
