// Stand-in for Compose foundation's TextFieldValue copy: the field's value with a new text and selection.
package textediting;

import keyinput.KeyEventProcessor.Request;

public final class TextFieldValueCopy {
    /** copy(text = builder, selection = connectionId); mask 4 leaves the composition, which Request does not keep. */
    public static Request copyWith(Request request, long connectionId, Object builder, int mask) {
        return new Request(builder, connectionId);
    }
}
