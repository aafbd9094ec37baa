// Stand-in for Compose foundation's LegacyTextFieldState: focus, keyboard, handle state, layout, edit processor, shown text and onValueChange.
package focus;

import app.holder.ContentHolder;
import coroutine.body.SoftwareKeyboardController;
import editing.AppHandle;

public final class FocusOwner {
    public final ContentHolder focused;
    /** The keyboard controller, if there is one. */
    public SoftwareKeyboardController view;
    public final ContentHolder focusStateHolder = new ContentHolder(FocusState.None);
    /** The text layout, once the field is laid out. */
    public TimeSource layout;
    public final AppHandle app;
    public final Sink sink;
    /** The text delegate, with the text it shows. */
    public final Delegate focus = new Delegate();

    public FocusOwner(ContentHolder focused, AppHandle app, Sink sink, String shownText) {
        this.focused = focused;
        this.app = app;
        this.sink = sink;
        this.focus.value.label = shownText;
    }

    public boolean hasFocus() {
        return Boolean.TRUE.equals(focused.getValue());
    }

    public FocusState focusState() {
        return (FocusState) focusStateHolder.getValue();
    }

    public TimeSource timeSource() {
        return layout;
    }

    public static final class Delegate {
        public final Text value = new Text();
    }

    public static final class Text {
        public String label;
    }

    /** The handle state. */
    public FocusState getState() {
        return (FocusState) focusStateHolder.getValue();
    }
}
