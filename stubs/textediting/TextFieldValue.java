// Stand-in for Compose ui-text's TextFieldValue as BasicTextField(String) keeps it: text, selection (packed TextRange) and composition.
package textediting;

import uitext.TextRange;
import java.util.Objects;
import spans.MarkedText;

public final class TextFieldValue {
    public final MarkedText annotatedString;
    public final long selection;
    public final TextRange composition;

    /** TextFieldValue(text, selection, composition) with defaults: mask bit 2 leaves the selection at 0, bit 4 the composition null. */
    public TextFieldValue(String text, long selection, int mask) {
        this(new MarkedText(null, text), (mask & 2) != 0 ? 0L : selection, null);
    }

    /**
     * The selection and composition are kept as given here, unlike Compose, which coerces both
     * into 0 to the text's length.
     */
    public TextFieldValue(MarkedText text, long selection, TextRange composition) {
        this.annotatedString = text;
        this.selection = selection;
        this.composition = composition;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && Objects.equals(((TextFieldValue) other).annotatedString.text, annotatedString.text)
                && ((TextFieldValue) other).selection == selection && Objects.equals(((TextFieldValue) other).composition, composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(annotatedString.text, selection);
    }
}
