// Stand-in for Compose foundation's text edit buffer for a delete command: the request's text, the selection packed as two ints in a long, and the word and line boundaries around the cursor.
package edit;

public class EditingBuffer {
    public final Request request;
    public final long range;

    public EditingBuffer(String text, long range) {
        this.request = new Request(text);
        this.range = range;
    }

    /** The text the command edits. */
    public static final class Request {
        public final String text;

        public Request(String text) {
            this.text = text;
        }
    }

    private int cursor() {
        return (int) (range & 4294967295L);
    }

    /** The start of the word before the cursor, or null at the start of the text. */
    public Number startIndex() {
        int i = cursor();
        while (i > 0 && !Character.isLetterOrDigit(request.text.charAt(i - 1))) i--;
        while (i > 0 && Character.isLetterOrDigit(request.text.charAt(i - 1))) i--;
        return i == cursor() ? null : i;
    }

    /** The end of the word after the cursor, or null at the end of the text. */
    public Number endIndex() {
        int i = cursor();
        int n = request.text.length();
        while (i < n && !Character.isLetterOrDigit(request.text.charAt(i))) i++;
        while (i < n && Character.isLetterOrDigit(request.text.charAt(i))) i++;
        return i == cursor() ? null : i;
    }

    /** The start of the cursor's line, or null when the cursor is there. */
    public Number startOffset() {
        int start = request.text.lastIndexOf('\n', cursor() - 1) + 1;
        return start == cursor() ? null : start;
    }

    /** The end of the cursor's line, or null when the cursor is there. */
    public Number endOffset() {
        int end = request.text.indexOf('\n', cursor());
        if (end < 0) end = request.text.length();
        return end == cursor() ? null : end;
    }
}
