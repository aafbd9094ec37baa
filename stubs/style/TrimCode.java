// Stand-in for Compose ui-text's LineHeightStyle.Trim value class: its Int code.
package style;

public final class TrimCode {
    public final int value;

    public TrimCode(int value) {
        this.value = value;
    }
}
