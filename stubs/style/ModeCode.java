// Stand-in for Compose ui-text's LineHeightStyle.Mode value class: its Int code.
package style;

public final class ModeCode {
    public final int value;

    public ModeCode(int value) {
        this.value = value;
    }
}
