// Stand-in for Compose UI's TextRange(start, end), packed into a long: start in the high half, end in the low.
package values;

public final class TextRanges {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
