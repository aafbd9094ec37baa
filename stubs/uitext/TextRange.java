// Stand-in for Compose ui-text's TextRange, boxed: start in the high 32 bits, end in the low 32 bits.
package uitext;

public final class TextRange {
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    /** Whether the range is collapsed: start equals end. */
    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
