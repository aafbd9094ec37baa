// Stand-in for Compose ui-text's TextRange packing: start in the high 32 bits, end in the low 32 bits.
package spans;

public final class Ranges {
    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
