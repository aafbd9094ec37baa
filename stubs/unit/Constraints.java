// Stand-in for Compose ui-unit's Constraints, packed 16 bits a value: min width, max width, min height, max height (0xFFFF is infinity).
package unit;

public final class Constraints {
    public static final int INFINITY = 0xFFFF;
    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Values are cut to 16 bits, so larger sizes wrap; Compose throws on sizes it cannot hold.
        return (minWidth & 0xFFFFL) | (maxWidth & 0xFFFFL) << 16 | (minHeight & 0xFFFFL) << 32 | (maxHeight & 0xFFFFL) << 48;
    }

    public static int part(long packed, int index) {
        return (int) (packed >>> (16 * index)) & 0xFFFF;
    }

    /** Constraints.copy: a value whose mask bit (1 min width, 2 max width, 4 min height, 8 max height) is set keeps the old one. */
    public static Constraints copy(long packed, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return new Constraints(pack((mask & 1) != 0 ? part(packed, 0) : minWidth, (mask & 2) != 0 ? part(packed, 1) : maxWidth,
                (mask & 4) != 0 ? part(packed, 2) : minHeight, (mask & 8) != 0 ? part(packed, 3) : maxHeight));
    }
}
