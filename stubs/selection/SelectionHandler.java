// Stand-in for Compose foundation's TextFieldSelectionManager: the offset mapping, whether it edits, the value, the field state and the value callback.
package selection;

import editing.TextFieldValue;
import functions.Function1;
import input.FieldState;

public final class SelectionHandler {
    public final textediting.OffsetMapping offsetMap;
    public boolean enabled = true;
    public TextFieldValue value;
    public final FieldState state;
    public final Callbacks callbacks;

    public SelectionHandler(textediting.OffsetMapping offsetMap, TextFieldValue value, FieldState state, Function1 onValueChange) {
        this.offsetMap = offsetMap;
        this.value = value;
        this.state = state;
        this.callbacks = new Callbacks(onValueChange);
    }

    public static final class Callbacks {
        public final Function1 onValueChange;

        Callbacks(Function1 onValueChange) {
            this.onValueChange = onValueChange;
        }
    }
}
