package app.compose2;

import COm4.app_2;

import Com3.e2;
import Com3.f1_2;
import Com3.l0;

import graphics.SolidColor;

import super_.KeyEventProcessor.Request;
import com5.who_am_i_to_stop_you_2;

import app.holder.EmptySlot;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;
import app.holder.ComposeDefaults;
import app.holder.ComposerHelper;

import prN.x1;

import ui.Modifier;

public final class ResultBuilder implements functions.Function3 {
    public final Request c;
    public final FocusOwner condition;
    public final who_am_i_to_stop_you_2 hints;
    public final SolidColor text;

    public ResultBuilder(SolidColor text, FocusOwner condition, Request c, who_am_i_to_stop_you_2 hints) {
        this.text = text;
        this.condition = condition;
        this.c = c;
        this.hints = hints;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Request c = this.c;
        long selection = c.connectionId;
        Modifier modifier = (Modifier) modifierArg;
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        composerImpl.startReplaceGroup(-84507373);
        ComposeKey marker = ComposeDefaults.defaultKey;
        // enumState is replaced whenever this boolean changes, and also on the first pass.
        boolean booleanValue = (Boolean) composerImpl.consume(l0.package__3);
        boolean booleanChanged = composerImpl.changed(booleanValue);
        Object remembered = composerImpl.rememberedValue();
        EmptySlot empty = SlotTableDefaults.emptySlot;
        if (booleanChanged || remembered == empty) {
            remembered = new volatile_.enum__2(booleanValue);
            composerImpl.updateRememberedValue(remembered);
        }
        volatile_.enum__2 enumState = (volatile_.enum__2) remembered;
        SolidColor text = this.text;
        // specified is 0 only when text.value equals 16.
        int specified = text.value == 16L ? 0 : 1;
        FocusOwner condition;
        Modifier result;
        // The four conditions short-circuit. hasFocus is called, and condition assigned, only when
        // the first one holds.
        if ((Boolean) ((f1_2) (e2) composerImpl.consume(l0.native__3)).assert__3.getValue()
                && (condition = this.condition).hasFocus() && app_2.case__3(selection) && specified != 0) {
            // Each branch opens its own group and closes it. The call at the end closes the group
            // opened at the top.
            composerImpl.startReplaceGroup(-707487962);
            Object annotated = c.observerKey;
            app_2 selectionRange = new app_2(selection);
            // The effect is keyed on enumState, so a new enumState restarts it.
            boolean enumChanged = composerImpl.changed(enumState);
            Object effect = composerImpl.rememberedValue();
            if (enumChanged || effect == empty) {
                effect = new COm2.com2_2(enumState, null, 11);
                composerImpl.updateRememberedValue(effect);
            }
            ComposerHelper.launchEffect(annotated, selectionRange, effect, composerImpl);
            boolean enumChangedAgain = composerImpl.changed(enumState);
            who_am_i_to_stop_you_2 hints = this.hints;
            // Non-short-circuit | makes every check run on every pass, so the composer sees the
            // same sequence of calls each time.
            boolean changed = composerImpl.changed(hints) | enumChangedAgain | composerImpl.changed(c)
                    | composerImpl.changed(condition) | composerImpl.changed(text);
            Object drawCallback = composerImpl.rememberedValue();
            if (changed || drawCallback == empty) {
                drawCallback = new foundationlambdas.CursorDrawBlock(enumState, hints, c, condition, text, 2);
                composerImpl.updateRememberedValue(drawCallback);
            }
            // The draw callback is rebuilt when any of the five inputs changes.
            result = x1.class__3(modifier, (functions.Function1) drawCallback);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceGroup(-705473241);
            composerImpl.endGroup(false);
            // Without all four conditions, Modifier.Companion is returned instead of the passed
            // modifier.
            result = Modifier.Companion;
        }
        composerImpl.endGroup(false);
        return result;
    }
}
