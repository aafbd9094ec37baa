// Stand-in for Compose ui-unit's Dp value class.
package unit;

public final class Length {
    public static final Length Companion = new Length(0f);
    public final float value;

    public Length(float value) {
        this.value = value;
    }

    /** Dp equality: by the float's bits, so NaN equals NaN. */
    public static boolean same(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
