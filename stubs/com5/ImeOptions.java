// Stand-in for Compose ui-text's ImeOptions: single line, capitalization, auto-correct, keyboard type, IME action and platform options.
package com5;

public final class ImeOptions {
    public static final Object Companion = new Object();
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final cOm5.PlatformImeOptions platformImeOptions;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction,
            cOm5.PlatformImeOptions platformImeOptions) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.platformImeOptions = platformImeOptions;
    }
}
