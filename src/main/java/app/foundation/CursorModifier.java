package app.foundation;

import uitext.TextRange;

import windowinfo.WindowInfoImpl;
import windowinfo.TextFieldLocals;

import graphics.Color;
import graphics.SolidColor;

import keyinput.KeyEventProcessor.Request;
import textediting.OffsetMapping;

import app.holder.EmptySlot;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;
import app.holder.ComposeDefaults;
import app.holder.ComposerHelper;

import drawmodifiers.DrawModifiers;

import ui.Modifier;

public final class CursorModifier implements functions.Function3 {
    public final Request value;
    public final LegacyTextFieldState fieldState;
    public final OffsetMapping offsetMapping;
    public final SolidColor cursorBrush;

    public CursorModifier(SolidColor cursorBrush, LegacyTextFieldState fieldState, Request value, OffsetMapping offsetMapping) {
        this.cursorBrush = cursorBrush;
        this.fieldState = fieldState;
        this.value = value;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Request value = this.value;
        long selection = value.connectionId;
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
            remembered = new cursorhandle.CursorAnimationState(booleanValue);
            composerImpl.updateRememberedValue(remembered);
        }
        cursorhandle.CursorAnimationState enumState = (cursorhandle.CursorAnimationState) remembered;
        SolidColor cursorBrush = this.cursorBrush;
        // specified is 0 only when cursorBrush.value is Color.Unspecified (16).
        int specified = cursorBrush.value == Color.Unspecified ? 0 : 1;
        LegacyTextFieldState fieldState;
        Modifier result;
        // The four conditions short-circuit. hasFocus is called, and fieldState assigned, only when
        // the first one holds.
        if ((Boolean) ((WindowInfoImpl) composerImpl.consume(TextFieldLocals.LocalWindowInfo)).isWindowFocused.getValue()
                && (fieldState = this.fieldState).hasFocus() && TextRange.isCollapsed(selection) && specified != 0) {
            // Each branch opens its own group and closes it. The call at the end closes the group
            // opened at the top.
            composerImpl.startReplaceGroup(-707487962);
            Object annotated = value.observerKey;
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
            OffsetMapping offsetMapping = this.offsetMapping;
            // Non-short-circuit | makes every check run on every pass, so the composer sees the
            // same sequence of calls each time.
            boolean changed = composerImpl.changed(offsetMapping) | enumChangedAgain | composerImpl.changed(value)
                    | composerImpl.changed(fieldState) | composerImpl.changed(cursorBrush);
            Object drawCallback = composerImpl.rememberedValue();
            if (changed || drawCallback == empty) {
                drawCallback = new foundationlambdas.CursorDrawBlock(enumState, offsetMapping, value, fieldState, cursorBrush, 2);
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
