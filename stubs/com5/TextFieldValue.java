// Stand-in for Compose ui-text's TextFieldValue as BasicTextField(String) keeps it: text, selection (packed TextRange) and composition.
package com5;

import COm4.TextRange;
import java.util.Objects;
import spans.MarkedText;

public final class TextFieldValue {
    public final MarkedText assert__3;
    public final long break__3;
    public final TextRange case__3;

    /** TextFieldValue(text, selection, composition) with defaults: mask bit 2 leaves the selection at 0, bit 4 the composition null. */
    public TextFieldValue(String text, long selection, int mask) {
        this(new MarkedText(null, text), (mask & 2) != 0 ? 0L : selection, null);
    }

    public TextFieldValue(MarkedText text, long selection, TextRange composition) {
        this.assert__3 = text;
        this.break__3 = selection;
        this.case__3 = composition;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && Objects.equals(((TextFieldValue) other).assert__3.text, assert__3.text)
                && ((TextFieldValue) other).break__3 == break__3 && Objects.equals(((TextFieldValue) other).case__3, case__3);
    }

    @Override
    public int hashCode() {
        return Objects.hash(assert__3.text, break__3);
    }
}
