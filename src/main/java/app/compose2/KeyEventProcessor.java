package app.compose2;

import aux.f8;
import aux.z7;

import app.element.KeyMapping;

import com5.Boolean_2;
import com5.app_2;
import super_.KeyEventProcessor.Request;
import com5.who_am_i_to_stop_you_2;

import java.util.ArrayList;
import java.util.List;

public final class KeyEventProcessor {
    public final f8 builder;
    public final DeadKeyCombiner compose;
    public final LegacyTextFieldState component;
    public final boolean enabled;
    public final who_am_i_to_stop_you_2 hints;
    public final Request origin;
    public final boolean ripple;
    public final UndoManager state;
    public final KeyMapping keyMap;
    public final z7 type;
    public final functions.Function1 val_count;
    public final int value;

    public KeyEventProcessor(LegacyTextFieldState component, z7 type, Request origin, boolean enabled, boolean ripple,
            f8 builder, who_am_i_to_stop_you_2 hints, UndoManager state, DeadKeyCombiner compose,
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
        app_2 editor = this.component.editor;
        ArrayList temp = new ArrayList<>(keys);
        // A new Boolean_2 goes first, ahead of the given keys. Copying leaves the caller's list
        // unchanged.
        temp.add(0, new Boolean_2());
        Request it = editor.assert__3(temp);
        // The edited result is handed to val_count; submit itself returns nothing.
        this.val_count.invoke(it);
    }
}
