// Stand-in for Compose ui-text's FontWeight value class: its Int code.
package fontcodes;

public final class WeightCode {
    public final int value;

    public WeightCode(int value) {
        this.value = value;
    }
}
