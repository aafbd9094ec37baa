// Stand-in for Compose UI's TextFieldValue (text and selection) and its copy with defaults.
package editing;

public final class ObserverTable {
    public final String text;
    public final long selection;

    public ObserverTable(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** copy(): bit 0 of defaults keeps value's text, bit 1 its selection. */
    public static ObserverTable create(ObserverTable value, String text, long selection, int defaults) {
        if ((defaults & 1) != 0) {
            text = value.text;
        }
        if ((defaults & 2) != 0) {
            selection = value.selection;
        }
        return new ObserverTable(text, selection);
    }
}
