// Stand-in for Compose ui-text's TextFieldValue: the text, its selection (packed) and composition, and its copy with defaults.
package editing;

import spans.MarkedText;

public final class TextFieldValue {
    public final String text;
    public final MarkedText content;
    public final long selection;
    public final Object composition;

    public TextFieldValue(String text, long selection) {
        this.text = text;
        this.content = null;
        this.selection = selection;
        this.composition = null;
    }

    public TextFieldValue(MarkedText content, long selection, Object composition) {
        this.text = content == null ? null : content.toString();
        this.content = content;
        this.selection = selection;
        this.composition = composition;
    }

    /** copy(): bit 0 of defaults keeps value's text, bit 1 its selection. */
    public static TextFieldValue create(TextFieldValue value, String text, long selection, int defaults) {
        if ((defaults & 1) != 0) {
            text = value.text;
        }
        if ((defaults & 2) != 0) {
            selection = value.selection;
        }
        // The composition is dropped here, while Compose's copy keeps the value's composition by
        // default.
        return new TextFieldValue(text, selection);
    }
}
