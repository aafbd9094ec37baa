// Stand-in for Compose ui-text's TextAlign value class: its Int code.
package style;

public final class AlignCode {
    public final int value;

    public AlignCode(int value) {
        this.value = value;
    }
}
