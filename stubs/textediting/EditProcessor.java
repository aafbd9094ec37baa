// Stand-in for Compose ui-text's EditProcessor: keeps a text field's text, selection and composition, and applies edit commands to them.
package textediting;

import java.util.List;
import keyinput.KeyEventProcessor.Request;

public final class EditProcessor {
    public String text;
    /** Start in the high 32 bits, end in the low 32 bits. */
    public long selection;
    /** The composing range, packed like the selection; null when nothing is composed. */
    public Long composition;

    public EditProcessor(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** Applies the commands in order and returns the new value: the text and its selection. */
    public Request apply(List<?> commands) {
        // Only FinishComposingTextCommand and TextInput change the state here; any other command
        // is skipped, unlike Compose's EditProcessor, which applies every EditCommand it is given.
        for (Object command : commands) {
            if (command instanceof FinishComposingTextCommand) {
                composition = null;
            } else if (command instanceof TextInput) {
                TextInput input = (TextInput) command;
                long range = composition != null ? composition : selection;
                int start = Math.min((int) (range >> 32), (int) range);
                int end = Math.max((int) (range >> 32), (int) range);
                text = text.substring(0, start) + input.text + text.substring(end);
                int cursor = input.position > 0 ? start + input.text.length() + input.position - 1 : start + input.position;
                cursor = Math.max(0, Math.min(cursor, text.length()));
                selection = ((long) cursor << 32) | cursor;
                composition = null;
            }
        }
        return new Request(text, selection);
    }
}
