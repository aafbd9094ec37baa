// Stand-in for Compose ui-text's Hyphens value class: its Int code.
package style;

public final class HyphenCode {
    public final int value;

    public HyphenCode(int value) {
        this.value = value;
    }
}
