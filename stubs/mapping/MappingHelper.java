// Stand-in for Compose's TextRange/packed-value null check: the packed value of an unspecified range.
package mapping;

public final class MappingHelper {
    public static final long NULL_PACKED = 0x7FC000007FC00000L;

    private MappingHelper() {
    }

    public static boolean isNullPacked(long packed) {
        return packed == NULL_PACKED;
    }
}
