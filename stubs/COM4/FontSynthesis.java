// Stand-in for Compose ui-text's FontSynthesis flags.
package COM4;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
