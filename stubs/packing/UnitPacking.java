// Stand-in for Compose ui-unit's TextUnit packing: the unit type's bits with the value's float bits in the low 32 bits.
package packing;

public final class UnitPacking {
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
