// Stand-in for Compose foundation's text edit buffer of a text field.
package edit;

public class EditTask extends EditingBuffer {
    public EditTask(String text, long range) {
        super(text, range);
    }
}
