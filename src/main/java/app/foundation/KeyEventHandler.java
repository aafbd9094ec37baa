/*
 * Builds, inside a composition, a modifier that sends key events to a KeyEventProcessor. Invoke
 * opens a replace group and keeps a selection state and a dead-key combiner across recompositions.
 * It builds a fresh processor from the captured fields plus those two objects and keeps a function
 * reference to the processor's process method. Remembered values are read in a fixed order, so the
 * two states and the reference must be requested in the same sequence each time. The group is
 * closed before the modifier is returned.
 */
package app.foundation;

import aux.TextPreparedSelectionState;
import aux.TextFieldSelectionManager;

import keyinput.KeyEventProcessor.Request;
import textediting.OffsetMapping;

import app.holder.EmptySlot;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;
import app.holder.ComposeDefaults;

import ui.Modifier;

public final class KeyEventHandler implements functions.Function3 {
    public final Request value;
    public final LegacyTextFieldState fieldState;
    public final boolean enabled;
    public final OffsetMapping offsetMapping;
    public final TextFieldSelectionManager selectionManager;
    public final boolean singleLine;
    public final UndoManager undoManager;
    public final functions.Function1 onValueChange;
    public final int imeAction;

    /**
     * selectionManager is passed on to the processor unchanged.
     */
    public KeyEventHandler(LegacyTextFieldState fieldState, TextFieldSelectionManager selectionManager, Request value, boolean enabled, boolean singleLine,
            OffsetMapping offsetMapping, UndoManager undoManager, functions.Function1 onValueChange, int imeAction) {
        this.fieldState = fieldState;
        this.selectionManager = selectionManager;
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        // The composer argument must be a ComposerImpl; any other type makes this cast throw
        // ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        composerImpl.startReplaceGroup(851809892);
        ComposeKey marker = ComposeDefaults.defaultKey;
        Object rememberedInput = composerImpl.rememberedValue();
        EmptySlot empty = SlotTableDefaults.emptySlot;
        // On first composition the slot holds the empty marker, so a new state is created and
        // stored; later invokes get that same instance back.
        if (rememberedInput == empty) {
            rememberedInput = new TextPreparedSelectionState();
            composerImpl.updateRememberedValue(rememberedInput);
        }
        TextPreparedSelectionState inputState = (TextPreparedSelectionState) rememberedInput;
        // This second read comes after the selection state's read and yields the dead-key
        // combiner's own slot.
        Object rememberedCompose = composerImpl.rememberedValue();
        if (rememberedCompose == empty) {
            rememberedCompose = new DeadKeyCombiner();
            composerImpl.updateRememberedValue(rememberedCompose);
        }
        DeadKeyCombiner keyComposeState = (DeadKeyCombiner) rememberedCompose;
        // A new processor is built on every invoke; only the two remembered objects carry over
        // from one invoke to the next.
        KeyEventProcessor keyEventProcessor = new KeyEventProcessor(fieldState, this.selectionManager, value, enabled, singleLine,
                inputState, offsetMapping, undoManager, keyComposeState, onValueChange, imeAction);
        Modifier companion = Modifier.Companion;
        // The function reference is rebuilt only when changed reports a different processor.
        boolean processorChanged = composerImpl.changed(keyEventProcessor);
        Object reference = composerImpl.rememberedValue();
        // An empty slot also forces a rebuild, which covers the first composition when there is no
        // stored reference yet.
        if (processorChanged || reference == empty) {
            Lpt5.ChangeHandler functionReference = new Lpt5.ChangeHandler(1, keyEventProcessor, KeyEventProcessor.class, "process",
                    "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 7);
            composerImpl.updateRememberedValue(functionReference);
            reference = functionReference;
        }
        // modifierArg is not used. The key handler is attached to Modifier.Companion.
        Modifier result = keyinput.KeyInputModifier.onKeyEvent(companion, (functions.Function1) reference);
        // This closes the group opened by startReplaceGroup; leaving it open would leave the
        // composer's groups unbalanced.
        composerImpl.endGroup(false);
        return result;
    }
}
