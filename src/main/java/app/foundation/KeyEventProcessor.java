/*
 * Holds the state that key handling needs for one text field and applies lists of edit commands
 * through that field's editor. Every field is set once in the constructor and never reassigned:
 * builder and keyCombiner come from the caller, while keyMap does not. submit copies the given
 * commands, adds a finish-composing step in front, applies them, and reports the edited value
 * through onValueChange.
 */
package app.foundation;

import aux.TextPreparedSelectionState;
import aux.TextFieldSelectionManager;

import app.element.KeyMapping;

import textediting.FinishComposingTextCommand;
import textediting.EditProcessor;
import keyinput.KeyEventProcessor.Request;
import textediting.OffsetMapping;

import java.util.ArrayList;
import java.util.List;

public final class KeyEventProcessor {
    public final TextPreparedSelectionState builder;
    public final DeadKeyCombiner keyCombiner;
    public final LegacyTextFieldState fieldState;
    public final boolean enabled;
    public final OffsetMapping offsetMapping;
    public final Request value;
    public final boolean singleLine;
    public final UndoManager undoManager;
    public final KeyMapping keyMap;
    public final TextFieldSelectionManager selectionManager;
    public final functions.Function1 onValueChange;
    public final int imeAction;

    public KeyEventProcessor(LegacyTextFieldState fieldState, TextFieldSelectionManager selectionManager, Request value, boolean enabled, boolean singleLine,
            TextPreparedSelectionState builder, OffsetMapping offsetMapping, UndoManager undoManager, DeadKeyCombiner keyCombiner,
            functions.Function1 onValueChange, int imeAction) {
        // keyMap is always the shared default map and never comes from a constructor argument.
        KeyMapping defaultKeyMap = TextFieldHelpers.defaultKeyMap;
        this.fieldState = fieldState;
        this.selectionManager = selectionManager;
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.builder = builder;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.keyCombiner = keyCombiner;
        this.keyMap = defaultKeyMap;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    /**
     * Apply order matters: with keys [a, b] the editor receives [finish, a, b], so any active
     * composition is closed before a or b runs.
     */
    public final void submit(List keys) {
        // The editor is read from fieldState on each call, so submit uses whatever editor the
        // state holds at that moment.
        EditProcessor editor = this.fieldState.editor;
        ArrayList temp = new ArrayList<>(keys);
        // A new FinishComposingTextCommand goes first, ahead of the given keys. Copying leaves the caller's list
        // unchanged.
        temp.add(0, new FinishComposingTextCommand());
        // The editor applies the commands in list order and returns the resulting value.
        Request it = editor.apply(temp);
        // The edited result is handed to onValueChange; submit itself returns nothing.
        this.onValueChange.invoke(it);
    }
}
