// Stand-in for androidx.graphics.shapes' float PI and radialToCartesian (a packed x,y pair).
package shapes;

public final class MathUtils {
    public static final float PI = (float) Math.PI;

    private MathUtils() {
    }

    public static long polarToPacked(float radius, float angle) {
        float x = radius * (float) Math.cos(angle);
        float y = radius * (float) Math.sin(angle);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
