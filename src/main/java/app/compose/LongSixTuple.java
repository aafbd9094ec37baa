/*
 * Holds six longs as one immutable value and compares them pair by pair in order, stopping at the
 * first mismatch; hashCode combines all six.
 */
package app.compose;

import app.options.CoreUtils;

import graphics.Color;
import graphics.ColorCompanion;

/**
 * Six longs whose equality goes through Color.valuesEqual rather than ==.
 */
public final class LongSixTuple {
    public final long value1;
    public final long value2;
    public final long value3;
    public final long value4;
    public final long value5;
    public final long value6;

    public LongSixTuple(long j2, long j3, long j4, long j5, long j6, long j7) {
        this.value1 = j2;
        this.value2 = j3;
        this.value3 = j4;
        this.value4 = j5;
        this.value5 = j6;
        this.value6 = j7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only exact LongSixTuple instances.
        if (obj == null || !(obj instanceof LongSixTuple)) {
            return false;
        }
        LongSixTuple longSixTuple = (LongSixTuple) obj;
        if (!Color.valuesEqual(this.value1, longSixTuple.value1)) {
            return false;
        }
        if (!Color.valuesEqual(this.value2, longSixTuple.value2)) {
            return false;
        }
        if (!Color.valuesEqual(this.value3, longSixTuple.value3)) {
            return false;
        }
        if (!Color.valuesEqual(this.value4, longSixTuple.value4)) {
            return false;
        }
        if (!Color.valuesEqual(this.value5, longSixTuple.value5)) {
            return false;
        }
        // Reaching this point means the first five pairs matched, so the last pair decides the
        // result.
        return Color.valuesEqual(this.value6, longSixTuple.value6);
    }

    @Override
    public final int hashCode() {
        ColorCompanion companion = Color.Companion;
        // The Long.hashCode of value1, times 31, is folded with value2 through value5 by nested
        // hashCombineLong calls, innermost first, each given 31.
        int i2 = CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(Long.hashCode(this.value1) * 31, 31, this.value2), 31, this.value3), 31, this.value4), 31, this.value5);
        // The hash of value6 is added without a further multiplication by 31.
        return Long.hashCode(this.value6) + i2;
    }
}
