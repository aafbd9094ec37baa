// Stand-in for Compose ui-text's ImeOptions: single line, capitalization, auto-correct, keyboard type, IME action and platform options.
package textediting;

public final class ImeOptions {
    public static final Object Companion = new Object();
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final imeoptions.PlatformImeOptions platformImeOptions;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction,
            imeoptions.PlatformImeOptions platformImeOptions) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.platformImeOptions = platformImeOptions;
    }
}
