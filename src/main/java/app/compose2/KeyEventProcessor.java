package app.compose2;

import aux.f8;
import aux.z7;

import app.element.i0_2;

import com5.Boolean_2;
import com5.app_2;
import super_.KeyEventProcessor.Request;
import com5.who_am_i_to_stop_you_2;

import java.util.ArrayList;
import java.util.List;

public final class KeyEventProcessor {
    public final f8 builder;
    public final KeyComposeState keyCombiner;
    public final FocusOwner fieldState;
    public final boolean enabled;
    public final who_am_i_to_stop_you_2 offsetMapping;
    public final Request value;
    public final boolean singleLine;
    public final TextHistory undoManager;
    public final i0_2 keyMap;
    public final z7 selectionManager;
    public final functions.Function1 onValueChange;
    public final int imeAction;

    public KeyEventProcessor(FocusOwner fieldState, z7 selectionManager, Request value, boolean enabled, boolean singleLine,
            f8 builder, who_am_i_to_stop_you_2 offsetMapping, TextHistory undoManager, KeyComposeState keyCombiner,
            functions.Function1 onValueChange, int imeAction) {
        // keyMap is always the shared default map and never comes from a constructor argument.
        i0_2 defaultKeyMap = TableObserverState.defaultKeyMap;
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

    public final void submit(List keys) {
        app_2 editor = this.fieldState.editor;
        ArrayList temp = new ArrayList<>(keys);
        // A new Boolean_2 goes first, ahead of the given keys. Copying leaves the caller's list
        // unchanged.
        temp.add(0, new Boolean_2());
        Request it = editor.assert__3(temp);
        // The edited result is handed to onValueChange; submit itself returns nothing.
        this.onValueChange.invoke(it);
    }
}
