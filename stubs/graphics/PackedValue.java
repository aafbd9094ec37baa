// Stand-in for Compose UI's Color value class, packed into a long.
package graphics;

public final class PackedValue {
    /** Color.Unspecified. */
    public static final long Unspecified = 16L;
}
