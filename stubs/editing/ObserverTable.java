// Stand-in for Compose ui-text's TextFieldValue: the text, its selection (packed) and composition.
package editing;

import spans.MarkedText;

public final class ObserverTable {
    public final MarkedText content;
    public final long selection;
    public final Object composition;

    public ObserverTable(MarkedText content, long selection, Object composition) {
        this.content = content;
        this.selection = selection;
        this.composition = composition;
    }
}
