// Stand-in for Compose UI's IntOffset: x in the high 32 bits, y in the low 32 bits.
package unit;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
