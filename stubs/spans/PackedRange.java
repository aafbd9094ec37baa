// Stand-in for Compose ui-text's TextRange value class (start high, end low), packed into a long.
package spans;

public final class PackedRange {
    public final long packedValue;

    public PackedRange(long packedValue) {
        this.packedValue = packedValue;
    }
}
