// Stand-in for Compose UI's TextFieldValue: the annotated text and its selection.
package textvalue;

import text.AnnotatedText;

public final class FieldValue {
    public final AnnotatedText annotated;
    public final long selection;

    public FieldValue(AnnotatedText annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }
}
