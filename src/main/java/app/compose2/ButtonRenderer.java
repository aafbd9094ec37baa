package app.compose2;

import COm4.Integer_2;
import COm4.app_2;

import PRN.String_2;

import cOm5.hashCode_2;

import com5.Context_2;
import com5.h_2;
import com5.pls_do_it_for_me_2;
import com5.u_2;

import app.holder.e1_2;
import app.holder.l2;
import app.holder.m1_2;
import app.holder.q1;
import app.holder.r0_2;
import app.holder.r3;
import app.holder.r_2;
import app.holder.s_2;
import app.holder.t_2;
import app.holder.y_2;

import nUl.internal_2;

import prn.y2;

public abstract class ButtonRenderer {
    static {
        m0.catch__2.const__3(40.0F, 40.0F);
    }

    public static final void renderButton(String text, i.extends__2 onClick, y2 state, boolean enabled, Integer_2 density,
            ButtonConfig config, ButtonColors colors, boolean singleLine, int maxLines, int minLines, u_2 scope,
            i.extends__2 iconProvider, new_.else__2 modifierScope, String_2 brush, internal_2 icon, s_2 composer,
            int changed) {
        r0_2 composerImpl = (r0_2) composer;
        composerImpl.Con(2026950908);
        // Two-bit slots per argument, higher value when the check is true: text 4/2, onClick
        // 32/16, state 256/128, enabled 2048/1024.
        int dirty = changed | (composerImpl.const__3(text) ? 4 : 2) | (composerImpl.default__2(onClick) ? 32 : 16)
                | (composerImpl.const__3(state) ? 256 : 128) | (composerImpl.continue__3(enabled) ? 2048 : 1024);
        // The slots continue up to maxLines at 536870912/268435456. One slot checks the constant
        // false.
        int dirty1 = dirty | (composerImpl.continue__3(false) ? 16384 : 8192)
                | (composerImpl.const__3(density) ? 131072 : 65536) | (composerImpl.const__3(config) ? 1048576 : 524288)
                | (composerImpl.const__3(colors) ? 8388608 : 4194304)
                | (composerImpl.continue__3(singleLine) ? 67108864 : 33554432)
                | (composerImpl.catch__3(maxLines) ? 536870912 : 268435456);
        // 0x30000 and 0x180 are always set. The modifierScope test is written inverted but still
        // gives 2048 when the check is true.
        int dirty2 = 0x30000 | (composerImpl.catch__3(minLines) ? 4 : 2) | (composerImpl.const__3(scope) ? 32 : 16) | 0x180
                | (!composerImpl.const__3(modifierScope) ? 1024 : 2048) | (composerImpl.const__3(brush) ? 16384 : 8192);
        i.extends__2 layoutCallback;
        // 306783378 is 0x12492492, which is the mask without bit 0. So the body is skipped only
        // when bit 0 is clear and every check in dirty1 and dirty2 (74898 = 0x12492) returned
        // false.
        if (composerImpl.aux(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            composerImpl.AuX();
            e1_2 empty = r_2.break__3;
            // With bit 0 of changed set and protected__3 false, the caller's iconProvider is kept.
            // Otherwise a remembered default callback, created once, replaces it.
            if ((changed & 1) != 0 && !composerImpl.protected__3()) {
                composerImpl.AUx();
                layoutCallback = iconProvider;
            } else {
                Object defaultCallback = composerImpl.try__3();
                if (defaultCallback == empty) {
                    defaultCallback = new l1.continue__2(19);
                    composerImpl.Nul(defaultCallback);
                }
                layoutCallback = (i.extends__2) defaultCallback;
            }
            composerImpl.import__3();
            q1 marker = t_2.assert__3;
            // Created once from the first text. Later text changes reach it only through the
            // effect below.
            Object stateHolder = composerImpl.try__3();
            if (stateHolder == empty) {
                stateHolder = y_2.finally__3(new h_2(text, 0L, 6));
                composerImpl.Nul(stateHolder);
            }
            r3 valueState = (m1_2) stateHolder;
            h_2 current = (h_2) valueState.getValue();
            // Keeps selection and composition from the held value and swaps in the current text.
            long selection = current.break__3;
            app_2 composition = current.case__3;
            COm4.throws__2 annotated = new COm4.throws__2(text);
            h_2 updated = new h_2(annotated, selection, composition);
            boolean updatedChanged = composerImpl.const__3(updated);
            Object effect = composerImpl.try__3();
            // The effect is rebuilt whenever updated differs, so the held state follows new text.
            if (updatedChanged || effect == empty) {
                effect = new NUL.else__2(12, updated, valueState);
                composerImpl.Nul(effect);
            }
            y_2.const__3((i.assert__2) effect, composerImpl);
            // A text slot of 4 means the text check was true. lastText is then re-created.
            int textChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object lastText = composerImpl.try__3();
            if (textChanged != 0 || lastText == empty) {
                lastText = y_2.finally__3(text);
                composerImpl.Nul(lastText);
            }
            m1_2 lastTextState = (m1_2) lastText;
            Object companion = Context_2.Companion;
            Boolean toggle = config.toggle;
            // A null toggle counts as true.
            boolean toggleValue = toggle != null ? toggle.booleanValue() : true;
            int kind = config.kind;
            pls_do_it_for_me_2 kindValue = new pls_do_it_for_me_2(kind);
            // a kind of 0 means none was given
            if (kind == 0) {
                kindValue = null;
            }
            // A kind of 0 becomes 1. Any other kind passes through unchanged.
            int kindOrDefault = kindValue != null ? kindValue.assert__3 : 1;
            hashCode_2 options = hashCode_2.else__3;
            Context_2 imeConfig = new Context_2(singleLine, 0, toggleValue, kindOrDefault, 1, options);
            boolean multiLine = !singleLine;
            // singleLine forces both line counts to 1, whatever minLines and maxLines hold.
            int minLineCount = singleLine ? 1 : minLines;
            int maxLineCount = singleLine ? 1 : maxLines;
            // Rebuilt when lastTextState changes or the onClick slot reads 32.
            boolean callbackChanged = composerImpl.const__3(lastTextState) | (dirty1 & 0x70) == 32;
            Object valueCallback = composerImpl.try__3();
            if (callbackChanged || valueCallback == empty) {
                valueCallback = new NuL.package__2(onClick, valueState, lastTextState, 7);
                composerImpl.Nul(valueCallback);
            }
            i.extends__2 onValueChange = (i.extends__2) valueCallback;
            // Shifting left by 9 moves dirty2's slots into renderCore's positions. For example, a
            // changed scope (32) becomes 16384, inside 0xe000.
            int shifted = dirty2 << 9;
            TableObserverState.renderCore(updated, onValueChange, state, density, scope, layoutCallback, modifierScope,
                    brush, multiLine, maxLineCount, minLineCount, imeConfig, colors, enabled, icon, composerImpl,
                    dirty1 & 0x380 | dirty1 >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    dirty1 >> 15 & 0x380 | dirty1 & 0x1c00 | dirty1 & 0xe000 | 0x30000);
        } else {
            // On the skipped path iconProvider is kept, and the restart lambda captures it.
            composerImpl.AUx();
            layoutCallback = iconProvider;
        }
        l2 scopeRecord = composerImpl.instanceof__3();
        if (scopeRecord != null) {
            scopeRecord.catch__3 = new AuX.lpt8(text, onClick, state, enabled, density, config, colors, singleLine,
                    maxLines, minLines, scope, layoutCallback, modifierScope, brush, icon, changed);
        }
    }
}
