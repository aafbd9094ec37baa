// Stand-in for Compose collection's empty bit array constant.
package app.collections;

public final class Bits {
    public static final long[] EMPTY = new long[0];

    private Bits() {
    }
}
