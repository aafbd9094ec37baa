// Stand-in for Compose ui-text's LineBreak value class: its Int code.
package style;

public final class BreakCode {
    public final int value;

    public BreakCode(int value) {
        this.value = value;
    }
}
