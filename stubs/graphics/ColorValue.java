// Stand-in for Compose UI's TransformOrigin, packed into a long.
package graphics;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
