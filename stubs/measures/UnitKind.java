// Stand-in for Compose ui-unit's TextUnitType value class, packed into a long.
package measures;

public final class UnitKind {
    public final long packedValue;

    public UnitKind(long packedValue) {
        this.packedValue = packedValue;
    }
}
