// Stand-in for Compose foundation's LegacyTextFieldState: the field's edit processor and its text layout.
package app.foundation;

import textediting.EditProcessor;

public final class LegacyTextFieldState {
    public final EditProcessor editor;

    public LegacyTextFieldState(EditProcessor editor) {
        this.editor = editor;
    }

    /** The field's text layout; a plain stand-in lays out nothing. */
    public Object snapshot() {
        return null;
    }

    public boolean focused;

    public boolean hasFocus() {
        return focused;
    }
}
