// Stand-in for Compose foundation's ScrollingLogic: axis conversion (float to packed offset and back) and reversal.
package gesturecoroutines;

public final class ScrollLogic {
    public final boolean vertical;
    public final boolean reversed;

    public ScrollLogic(boolean vertical, boolean reversed) {
        this.vertical = vertical;
        this.reversed = reversed;
    }

    public float reverse(float value) {
        return reversed ? -value : value;
    }

    public long toOffset(float value) {
        float x = vertical ? 0f : value;
        float y = vertical ? value : 0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >>> 32));
    }
}
