package app.compose2;

import aux.TextPreparedSelectionState;
import aux.TextFieldSelectionManager;

import super_.KeyEventProcessor.Request;
import textediting.OffsetMapping;

import app.holder.EmptySlot;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;
import app.holder.ComposeDefaults;

import kotlin.reflect.KFunction;

import ui.Modifier;

public final class KeyEventHandler implements functions.Function3 {
    public final Request c;
    public final LegacyTextFieldState condition;
    public final boolean enabled;
    public final OffsetMapping hints;
    public final TextFieldSelectionManager renderer;
    public final boolean ripple;
    public final UndoManager state;
    public final functions.Function1 val_count;
    public final int value;

    /**
     * renderer is passed on as the processor's type argument.
     */
    public KeyEventHandler(LegacyTextFieldState condition, TextFieldSelectionManager renderer, Request c, boolean enabled, boolean ripple,
            OffsetMapping hints, UndoManager state, functions.Function1 val_count, int value) {
        this.condition = condition;
        this.renderer = renderer;
        this.c = c;
        this.enabled = enabled;
        this.ripple = ripple;
        this.hints = hints;
        this.state = state;
        this.val_count = val_count;
        this.value = value;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        composerImpl.startReplaceGroup(851809892);
        ComposeKey marker = ComposeDefaults.defaultKey;
        Object rememberedInput = composerImpl.rememberedValue();
        EmptySlot empty = SlotTableDefaults.emptySlot;
        // The input builder and compose state are created once and reused on every later pass.
        if (rememberedInput == empty) {
            rememberedInput = new TextPreparedSelectionState();
            composerImpl.updateRememberedValue(rememberedInput);
        }
        TextPreparedSelectionState inputState = (TextPreparedSelectionState) rememberedInput;
        Object rememberedCompose = composerImpl.rememberedValue();
        if (rememberedCompose == empty) {
            rememberedCompose = new DeadKeyCombiner();
            composerImpl.updateRememberedValue(rememberedCompose);
        }
        DeadKeyCombiner keyComposeState = (DeadKeyCombiner) rememberedCompose;
        // A new processor is built on each pass from the current fields and the remembered state.
        KeyEventProcessor keyEventProcessor = new KeyEventProcessor(condition, this.renderer, c, enabled, ripple,
                inputState, hints, state, keyComposeState, val_count, value);
        Modifier companion = Modifier.Companion;
        // The function reference is rebuilt only when changed reports a different processor.
        boolean processorChanged = composerImpl.changed(keyEventProcessor);
        Object reference = composerImpl.rememberedValue();
        if (processorChanged || reference == empty) {
            // The method is named by the string "process" and its JVM signature. Renaming that
            // method means updating both strings.
            Lpt5.ChangeHandler functionReference = new Lpt5.ChangeHandler(1, keyEventProcessor, KeyEventProcessor.class, "process",
                    "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 7);
            composerImpl.updateRememberedValue(functionReference);
            reference = functionReference;
        }
        // modifierArg is not used. The key handler is attached to Modifier.Companion.
        Modifier result = keyinput.KeyInputModifier.onKeyEvent(companion, (functions.Function1) (KFunction) reference);
        composerImpl.endGroup(false);
        return result;
    }
}
