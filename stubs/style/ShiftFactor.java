// Stand-in for Compose ui-text's BaselineShift value class: its multiplier.
package style;

public final class ShiftFactor {
    public final float value;

    public ShiftFactor(float value) {
        this.value = value;
    }
}
