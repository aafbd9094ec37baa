// Stand-in for Compose UI's Color value class, packed into a long.
package graphics;

public final class Tint {
    public final long packedValue;

    public Tint(long packedValue) {
        this.packedValue = packedValue;
    }
}
