package app.compose2;

import aux.f8;
import aux.z7;

import com5.h_2;
import com5.who_am_i_to_stop_you_2;

import app.holder.e1_2;
import app.holder.q1;
import app.holder.r0_2;
import app.holder.r_2;
import app.holder.t_2;

import kotlin.reflect.KFunction;

import prn.v2;
import prn.y2;

public final class KeyEventHandler implements i.for__2 {
    public final h_2 c;
    public final FocusOwner condition;
    public final boolean enabled;
    public final who_am_i_to_stop_you_2 hints;
    public final z7 renderer;
    public final boolean ripple;
    public final TextHistory state;
    public final i.extends__2 val_count;
    public final int value;

    /**
     * renderer is passed on as the processor's type argument.
     */
    public KeyEventHandler(FocusOwner condition, z7 renderer, h_2 c, boolean enabled, boolean ripple,
            who_am_i_to_stop_you_2 hints, TextHistory state, i.extends__2 val_count, int value) {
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
        r0_2 composerImpl = (r0_2) composerArg;
        composerImpl.con(851809892);
        q1 marker = t_2.assert__3;
        Object rememberedInput = composerImpl.try__3();
        e1_2 empty = r_2.break__3;
        // The input builder and compose state are created once and reused on every later pass.
        if (rememberedInput == empty) {
            rememberedInput = new f8();
            composerImpl.Nul(rememberedInput);
        }
        f8 inputState = (f8) rememberedInput;
        Object rememberedCompose = composerImpl.try__3();
        if (rememberedCompose == empty) {
            rememberedCompose = new KeyComposeState();
            composerImpl.Nul(rememberedCompose);
        }
        KeyComposeState keyComposeState = (KeyComposeState) rememberedCompose;
        // A new processor is built on each pass from the current fields and the remembered state.
        KeyEventProcessor keyEventProcessor = new KeyEventProcessor(condition, this.renderer, c, enabled, ripple,
                inputState, hints, state, keyComposeState, val_count, value);
        v2 companion = y2.Companion;
        // The function reference is rebuilt only when default__2 reports a different processor.
        boolean processorChanged = composerImpl.default__2(keyEventProcessor);
        Object reference = composerImpl.try__3();
        if (processorChanged || reference == empty) {
            // The method is named by the string "process" and its JVM signature. Renaming that
            // method means updating both strings.
            Lpt5.size_2 functionReference = new Lpt5.size_2(1, keyEventProcessor, KeyEventProcessor.class, "process",
                    "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 7);
            composerImpl.Nul(functionReference);
            reference = functionReference;
        }
        // modifierArg is not used. The key handler is attached to y2.Companion.
        y2 result = Com2.lpt4_2.catch__3(companion, (i.extends__2) (KFunction) reference);
        composerImpl.implements__3(false);
        return result;
    }
}
