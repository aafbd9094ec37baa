// Stand-in for Compose ui-text's FontSynthesis value class: its Int code.
package fonts;

public final class FlagCode {
    public final int value;

    public FlagCode(int value) {
        this.value = value;
    }
}
