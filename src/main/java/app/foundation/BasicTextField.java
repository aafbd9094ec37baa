package app.foundation;

import uitext.TextAttributes;
import uitext.TextRange;

import graphics.SolidColor;

import imeoptions.PlatformImeOptions;

import textediting.ImeOptions;
import textediting.TextFieldValue;
import textediting.KeyboardType;
import textediting.VisualTransformation;

import app.holder.EmptySlot;
import app.holder.ScopeRecord;
import app.holder.ContentHolder;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.ComposerHelper;
import app.holder.SlotTableDefaults;
import app.holder.CompositionContext;
import app.holder.ComposeDefaults;

import runtime.ComposableLambda;

import ui.Modifier;

public abstract class BasicTextField {
    static {
        dpsize.DpSize.pack(40.0F, 40.0F);
    }

    public static final void basicTextField(String text, functions.Function1 onValueChange, Modifier modifier, boolean enabled, TextAttributes textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
            functions.Function1 onTextLayout, interactionsource.MutableInteractionSource interactionSource, SolidColor cursorBrush, ComposableLambda decorationBox, CompositionContext composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2026950908);
        // Two-bit slots per argument, higher value when the check is true: text 4/2, onValueChange
        // 32/16, modifier 256/128, enabled 2048/1024.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(onValueChange) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(enabled) ? 2048 : 1024);
        // The slots continue up to maxLines at 536870912/268435456. One slot checks the constant
        // false.
        int dirty1 = dirty | (composerImpl.changed(false) ? 16384 : 8192)
                | (composerImpl.changed(textStyle) ? 131072 : 65536) | (composerImpl.changed(keyboardOptions) ? 1048576 : 524288)
                | (composerImpl.changed(keyboardActions) ? 8388608 : 4194304)
                | (composerImpl.changed(singleLine) ? 67108864 : 33554432)
                | (composerImpl.changed(maxLines) ? 536870912 : 268435456);
        // 0x30000 and 0x180 are always set. The interactionSource test is written inverted but still
        // gives 2048 when the check is true.
        int dirty2 = 0x30000 | (composerImpl.changed(minLines) ? 4 : 2) | (composerImpl.changed(visualTransformation) ? 32 : 16) | 0x180
                | (!composerImpl.changed(interactionSource) ? 1024 : 2048) | (composerImpl.changed(cursorBrush) ? 16384 : 8192);
        functions.Function1 layoutCallback;
        // 306783378 is 0x12492492, which is the mask without bit 0. So the body is skipped only
        // when bit 0 is clear and every check in dirty1 and dirty2 (74898 = 0x12492) returned
        // false.
        if (composerImpl.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            composerImpl.startDefaults();
            EmptySlot empty = SlotTableDefaults.emptySlot;
            // With bit 0 of changed set and getDefaultsInvalid false, the caller's onTextLayout is kept.
            // Otherwise a remembered default callback, created once, replaces it.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                layoutCallback = onTextLayout;
            } else {
                Object defaultCallback = composerImpl.rememberedValue();
                if (defaultCallback == empty) {
                    defaultCallback = new foundationlambdas.DefaultOnTextLayout(19);
                    composerImpl.updateRememberedValue(defaultCallback);
                }
                layoutCallback = (functions.Function1) defaultCallback;
            }
            composerImpl.endDefaults();
            ComposeKey marker = ComposeDefaults.defaultKey;
            // Created once from the first text. Later text changes reach it only through the
            // effect below.
            Object stateHolder = composerImpl.rememberedValue();
            if (stateHolder == empty) {
                stateHolder = ComposerHelper.stateOf(new TextFieldValue(text, 0L, 6));
                composerImpl.updateRememberedValue(stateHolder);
            }
            ContentHolder valueState = (ContentHolder) stateHolder;
            TextFieldValue current = (TextFieldValue) valueState.getValue();
            // Keeps selection and composition from the held value and swaps in the current text.
            long selection = current.selection;
            TextRange composition = current.composition;
            spans.MarkedText annotated = new spans.MarkedText(null, text);
            TextFieldValue updated = new TextFieldValue(annotated, selection, composition);
            boolean updatedChanged = composerImpl.changed(updated);
            Object effect = composerImpl.rememberedValue();
            // The effect is rebuilt whenever updated differs, so the held state follows new text.
            if (updatedChanged || effect == empty) {
                effect = new mergedlambdas.MergedLambda(12, updated, valueState);
                composerImpl.updateRememberedValue(effect);
            }
            ComposerHelper.sideEffect((functions.Function0) effect, composerImpl);
            // A text slot of 4 means the text check was true. lastText is then re-created.
            int textChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object lastText = composerImpl.rememberedValue();
            if (textChanged != 0 || lastText == empty) {
                lastText = ComposerHelper.stateOf(text);
                composerImpl.updateRememberedValue(lastText);
            }
            ContentHolder lastTextState = (ContentHolder) lastText;
            Object companion = ImeOptions.Companion;
            Boolean toggle = keyboardOptions.toggle;
            // A null toggle counts as true.
            boolean toggleValue = toggle != null ? toggle.booleanValue() : true;
            int kind = keyboardOptions.kind;
            KeyboardType kindValue = new KeyboardType(kind);
            // a kind of 0 means none was given
            if (kind == 0) {
                kindValue = null;
            }
            // A kind of 0 becomes 1. Any other kind passes through unchanged.
            int kindOrDefault = kindValue != null ? kindValue.value : 1;
            PlatformImeOptions options = PlatformImeOptions.DEFAULT;
            ImeOptions imeConfig = new ImeOptions(singleLine, 0, toggleValue, kindOrDefault, 1, options);
            boolean multiLine = !singleLine;
            // singleLine forces both line counts to 1, whatever minLines and maxLines hold.
            int minLineCount = singleLine ? 1 : minLines;
            int maxLineCount = singleLine ? 1 : maxLines;
            // Rebuilt when lastTextState changes or the onValueChange slot reads 32.
            boolean callbackChanged = composerImpl.changed(lastTextState) | (dirty1 & 0x70) == 32;
            Object valueCallback = composerImpl.rememberedValue();
            if (callbackChanged || valueCallback == empty) {
                valueCallback = new textvaluechange.TextValueChange(onValueChange, valueState, lastTextState, 7);
                composerImpl.updateRememberedValue(valueCallback);
            }
            functions.Function1 onFieldValueChange = (functions.Function1) valueCallback;
            // Shifting left by 9 moves dirty2's slots into renderCore's positions. For example, a
            // changed visualTransformation (32) becomes 16384, inside 0xe000.
            int shifted = dirty2 << 9;
            TextFieldHelpers.renderCore(updated, onFieldValueChange, modifier, textStyle, visualTransformation, layoutCallback, interactionSource,
                    cursorBrush, multiLine, maxLineCount, minLineCount, imeConfig, keyboardActions, enabled, decorationBox, composerImpl,
                    dirty1 & 0x380 | dirty1 >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    dirty1 >> 15 & 0x380 | dirty1 & 0x1c00 | dirty1 & 0xe000 | 0x30000);
        } else {
            // On the skipped path onTextLayout is kept, and the restart lambda captures it.
            composerImpl.skipToGroupEnd();
            layoutCallback = onTextLayout;
        }
        ScopeRecord scopeRecord = composerImpl.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateScope = new app.foundation.BasicTextFieldRestartLambda(text, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
                    maxLines, minLines, visualTransformation, layoutCallback, interactionSource, cursorBrush, decorationBox, changed);
        }
    }
}
