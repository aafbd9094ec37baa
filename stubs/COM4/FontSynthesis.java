// Stand-in for Compose ui-text's FontSynthesis flags.
package COM4;

public final class Options {
    public final int value;

    public Options(int value) {
        this.value = value;
    }
}
