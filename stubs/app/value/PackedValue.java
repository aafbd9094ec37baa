// Stand-in for a packed two-float value's text form (Offset/Size toString).
package app.value;

public final class PackedValue {
    private PackedValue() {
    }

    public static String format(long packed) {
        float x = Float.intBitsToFloat((int) (packed >>> 32));
        float y = Float.intBitsToFloat((int) packed);
        // Prints full floats with no Offset or Size prefix, unlike Compose.
        return "(" + x + ", " + y + ")";
    }
}
