package app.compose2;

import COm4.TextRange;

import Com3.WindowInfo;
import Com3.WindowInfoImpl;
import Com3.TextFieldLocals;

import graphics.SolidColor;

import super_.KeyEventProcessor.Request;
import textediting.OffsetMapping;

import app.holder.EmptySlot;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;
import app.holder.ComposeDefaults;
import app.holder.ComposerHelper;

import drawmodifiers.DrawModifiers;

import ui.Modifier;

public final class ResultBuilder implements functions.Function3 {
    public final Request c;
    public final LegacyTextFieldState condition;
    public final OffsetMapping hints;
    public final SolidColor text;

    public ResultBuilder(SolidColor text, LegacyTextFieldState condition, Request c, OffsetMapping hints) {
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
        boolean booleanValue = (Boolean) composerImpl.consume(TextFieldLocals.LocalCursorBlinkEnabled);
        boolean booleanChanged = composerImpl.changed(booleanValue);
        Object remembered = composerImpl.rememberedValue();
        EmptySlot empty = SlotTableDefaults.emptySlot;
        if (booleanChanged || remembered == empty) {
            remembered = new volatile_.CursorAnimationState(booleanValue);
            composerImpl.updateRememberedValue(remembered);
        }
        volatile_.CursorAnimationState enumState = (volatile_.CursorAnimationState) remembered;
        SolidColor text = this.text;
        // specified is 0 only when text.value equals 16.
        int specified = text.value == 16L ? 0 : 1;
        LegacyTextFieldState condition;
        Modifier result;
        // The four conditions short-circuit. hasFocus is called, and condition assigned, only when
        // the first one holds.
        if ((Boolean) ((WindowInfoImpl) (WindowInfo) composerImpl.consume(TextFieldLocals.LocalWindowInfo)).isWindowFocused.getValue()
                && (condition = this.condition).hasFocus() && TextRange.isCollapsed(selection) && specified != 0) {
            // Each branch opens its own group and closes it. The call at the end closes the group
            // opened at the top.
            composerImpl.startReplaceGroup(-707487962);
            Object annotated = c.observerKey;
            TextRange selectionRange = new TextRange(selection);
            // The effect is keyed on enumState, so a new enumState restarts it.
            boolean enumChanged = composerImpl.changed(enumState);
            Object effect = composerImpl.rememberedValue();
            if (enumChanged || effect == empty) {
                effect = new COm2.TriggerSyncLambda(enumState, null, 11);
                composerImpl.updateRememberedValue(effect);
            }
            ComposerHelper.launchEffect(annotated, selectionRange, effect, composerImpl);
            boolean enumChangedAgain = composerImpl.changed(enumState);
            OffsetMapping hints = this.hints;
            // Non-short-circuit | makes every check run on every pass, so the composer sees the
            // same sequence of calls each time.
            boolean changed = composerImpl.changed(hints) | enumChangedAgain | composerImpl.changed(c)
                    | composerImpl.changed(condition) | composerImpl.changed(text);
            Object drawCallback = composerImpl.rememberedValue();
            if (changed || drawCallback == empty) {
                drawCallback = new l1.false__2(enumState, hints, c, condition, text, 2);
                composerImpl.updateRememberedValue(drawCallback);
            }
            // The draw callback is rebuilt when any of the five inputs changes.
            result = DrawModifiers.drawWithContent(modifier, (functions.Function1) drawCallback);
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
