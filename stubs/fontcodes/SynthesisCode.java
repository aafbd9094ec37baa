// Stand-in for Compose ui-text's FontSynthesis value class: its Int code. (Its package is not "fonts": a fonts/ folder among the classes hides the fonts Robolectric's native graphics load.)
package fontcodes;

public final class SynthesisCode {
    public final int value;

    public SynthesisCode(int value) {
        this.value = value;
    }
}
