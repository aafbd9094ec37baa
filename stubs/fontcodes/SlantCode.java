// Stand-in for Compose ui-text's FontStyle value class: its Int code.
package fontcodes;

public final class SlantCode {
    public final int value;

    public SlantCode(int value) {
        this.value = value;
    }
}
