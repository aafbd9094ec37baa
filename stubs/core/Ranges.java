// Stand-in for the Kotlin stdlib's `until`: the range from start up to, not including, end.
package core;

import kotlin.ranges.IntRange;

public final class Ranges {
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
    }
}
