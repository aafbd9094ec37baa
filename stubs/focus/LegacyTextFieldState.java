// Stand-in for Compose foundation's LegacyTextFieldState: focus, keyboard, handle state, layout, edit processor, shown text and onValueChange.
package focus;

import app.holder.ContentHolder;
import coroutine.body.SoftwareKeyboardController;
import editing.EditProcessor;

public final class LegacyTextFieldState {
    public final ContentHolder focused;
    /** The keyboard controller, if there is one. */
    public SoftwareKeyboardController keyboardController;
    public final ContentHolder handleStateHolder = new ContentHolder(HandleState.None);
    /** The text layout, once the field is laid out. */
    public TextLayoutResultProxy layout;
    public final EditProcessor processor;
    public final Sink onValueChange;
    /** The text delegate, with the text it shows. */
    public final Delegate textDelegate = new Delegate();

    public LegacyTextFieldState(ContentHolder focused, EditProcessor processor, Sink onValueChange, String shownText) {
        this.focused = focused;
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.textDelegate.value.text = shownText;
    }

    public boolean hasFocus() {
        return Boolean.TRUE.equals(focused.getValue());
    }

    public HandleState handleState() {
        return (HandleState) handleStateHolder.getValue();
    }

    public TextLayoutResultProxy layoutResult() {
        return layout;
    }

    public static final class Delegate {
        public final Text value = new Text();
    }

    public static final class Text {
        public String text;
    }

    /** The handle state. */
    public HandleState getState() {
        return (HandleState) handleStateHolder.getValue();
    }
}
