// Stand-in for Compose foundation's EditProcessor: it holds the field's current value.
package editing;

public final class EditProcessor {
    public TextFieldValue value;

    public EditProcessor(TextFieldValue value) {
        this.value = value;
    }
}
