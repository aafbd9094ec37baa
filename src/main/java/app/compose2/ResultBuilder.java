package app.compose2;

import COm4.app_2;

import Com3.e2;
import Com3.f1_2;
import Com3.l0;

import PRN.String_2;

import com5.h_2;
import com5.who_am_i_to_stop_you_2;

import app.holder.e1_2;
import app.holder.q1;
import app.holder.r0_2;
import app.holder.r_2;
import app.holder.t_2;
import app.holder.y_2;

import prN.x1;

import prn.y2;

public final class ResultBuilder implements i.for__2 {
    public final h_2 c;
    public final FocusOwner condition;
    public final who_am_i_to_stop_you_2 hints;
    public final String_2 text;

    public ResultBuilder(String_2 text, FocusOwner condition, h_2 c, who_am_i_to_stop_you_2 hints) {
        this.text = text;
        this.condition = condition;
        this.c = c;
        this.hints = hints;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        h_2 c = this.c;
        long selection = c.break__3;
        y2 modifier = (y2) modifierArg;
        r0_2 composerImpl = (r0_2) composerArg;
        composerImpl.con(-84507373);
        q1 marker = t_2.assert__3;
        // enumState is replaced whenever this boolean changes, and also on the first pass.
        boolean booleanValue = (Boolean) composerImpl.enum__3(l0.package__3);
        boolean booleanChanged = composerImpl.continue__3(booleanValue);
        Object remembered = composerImpl.try__3();
        e1_2 empty = r_2.break__3;
        if (booleanChanged || remembered == empty) {
            remembered = new volatile_.enum__2(booleanValue);
            composerImpl.Nul(remembered);
        }
        volatile_.enum__2 enumState = (volatile_.enum__2) remembered;
        String_2 text = this.text;
        // specified is 0 only when text.assert__3 equals 16.
        int specified = text.assert__3 == 16L ? 0 : 1;
        FocusOwner condition;
        y2 result;
        // The four conditions short-circuit. hasFocus is called, and condition assigned, only when
        // the first one holds.
        if ((Boolean) ((f1_2) (e2) composerImpl.enum__3(l0.native__3)).assert__3.getValue()
                && (condition = this.condition).hasFocus() && app_2.case__3(selection) && specified != 0) {
            // Each branch opens its own group and closes it. The call at the end closes the group
            // opened at the top.
            composerImpl.con(-707487962);
            COm4.throws__2 annotated = c.assert__3;
            app_2 selectionRange = new app_2(selection);
            // The effect is keyed on enumState, so a new enumState restarts it.
            boolean enumChanged = composerImpl.default__2(enumState);
            Object effect = composerImpl.try__3();
            if (enumChanged || effect == empty) {
                effect = new COm2.com2_2(enumState, null, 11);
                composerImpl.Nul(effect);
            }
            y_2.class__3(annotated, selectionRange, (i.finally__2) effect, composerImpl);
            boolean enumChangedAgain = composerImpl.default__2(enumState);
            who_am_i_to_stop_you_2 hints = this.hints;
            // Non-short-circuit | makes every check run on every pass, so the composer sees the
            // same sequence of calls each time.
            boolean changed = composerImpl.default__2(hints) | enumChangedAgain | composerImpl.const__3(c)
                    | composerImpl.default__2(condition) | composerImpl.const__3(text);
            Object drawCallback = composerImpl.try__3();
            if (changed || drawCallback == empty) {
                drawCallback = new l1.false__2(enumState, hints, c, condition, text, 2);
                composerImpl.Nul(drawCallback);
            }
            // The draw callback is rebuilt when any of the five inputs changes.
            result = x1.class__3(modifier, (i.extends__2) drawCallback);
            composerImpl.implements__3(false);
        } else {
            composerImpl.con(-705473241);
            composerImpl.implements__3(false);
            // Without all four conditions, y2.Companion is returned instead of the passed
            // modifier.
            result = y2.Companion;
        }
        composerImpl.implements__3(false);
        return result;
    }
}
