// Stand-in for Compose ui-text's TextRange, boxed: start in the high 32 bits, end in the low 32 bits.
package COm4;

public final class app_2 {
    public final long packed;

    public app_2(long packed) {
        this.packed = packed;
    }

    /** Whether the range is collapsed: start equals end. */
    public static boolean case__3(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
