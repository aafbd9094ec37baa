package app.compose2;

import aux.TextPreparedSelectionState;
import aux.TextFieldSelectionManager;

import app.element.KeyMapping;

import textediting.FinishComposingTextCommand;
import textediting.EditProcessor;
import super_.KeyEventProcessor.Request;
import textediting.OffsetMapping;

import java.util.ArrayList;
import java.util.List;

public final class KeyEventProcessor {
    public final TextPreparedSelectionState builder;
    public final DeadKeyCombiner compose;
    public final LegacyTextFieldState component;
    public final boolean enabled;
    public final OffsetMapping hints;
    public final Request origin;
    public final boolean ripple;
    public final UndoManager state;
    public final KeyMapping keyMap;
    public final TextFieldSelectionManager type;
    public final functions.Function1 val_count;
    public final int value;

    public KeyEventProcessor(LegacyTextFieldState component, TextFieldSelectionManager type, Request origin, boolean enabled, boolean ripple,
            TextPreparedSelectionState builder, OffsetMapping hints, UndoManager state, DeadKeyCombiner compose,
            functions.Function1 val_count, int value) {
        // keyMap is always the shared default map and never comes from a constructor argument.
        KeyMapping defaultKeyMap = TextFieldHelpers.defaultKeyMap;
        this.component = component;
        this.type = type;
        this.origin = origin;
        this.enabled = enabled;
        this.ripple = ripple;
        this.builder = builder;
        this.hints = hints;
        this.state = state;
        this.compose = compose;
        this.keyMap = defaultKeyMap;
        this.val_count = val_count;
        this.value = value;
    }

    public final void submit(List keys) {
        EditProcessor editor = this.component.editor;
        ArrayList temp = new ArrayList<>(keys);
        // A new FinishComposingTextCommand goes first, ahead of the given keys. Copying leaves the caller's list
        // unchanged.
        temp.add(0, new FinishComposingTextCommand());
        Request it = editor.apply(temp);
        // The edited result is handed to val_count; submit itself returns nothing.
        this.val_count.invoke(it);
    }
}
