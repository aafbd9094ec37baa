package app.compose2;

import aux.a6;
import aux.g8;
import aux.h8;

import com4.b1;

import app.holder.g;
import app.holder.l2;
import app.holder.q1;
import app.holder.r0_2;
import app.holder.r_2;
import app.holder.s_2;
import app.holder.t_2;

import nUl.Context_2;
import nUl.internal_2;

import prN.x1;

import prn.h2;
import prn.y2;

public abstract class AnimationHelper {
    /**
     * 25 * 2 / 2.4142137 is about 20.71. renderSpinner passes this together with 25.
     */
    public static final float SCALE_FACTOR = 25.0F * 2.0F / 2.4142137F;

    public static final void renderIndicator(a6 modifier, y2 state, long startTime, s_2 composer, int changed) {
        r0_2 composerImpl = (r0_2) composer;
        composerImpl.Con(1776202187);
        // Each argument gets a two-bit slot: modifier is 4 if changed, else 2; state is 32, else
        // 16. Bit 0x80 is always set.
        int dirty = (composerImpl.const__3(modifier) ? 4 : 2) | changed | (composerImpl.const__3(state) ? 32 : 16) | 0x80;
        // 146 is 0x80 | 16 | 2. So the body is skipped only when both checks were false and bit 1
        // is clear.
        if (composerImpl.aux(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.AuX();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composerImpl.protected__3()) {
                composerImpl.AUx();
                // Both branches clear the 0x380 slot. Only the else branch replaces startTime.
                dirtyAfterDefaults = dirty & ~0x380;
            } else {
                dirtyAfterDefaults = dirty & ~0x380;
                // default used when the caller supplied no value
                startTime = 9205357640488583168L;
            }
            composerImpl.import__3();
            q1 marker = t_2.assert__3;
            int modifierBits = dirtyAfterDefaults & 0xe;
            Object transform = composerImpl.try__3();
            // The transform is rebuilt and remembered when the modifier slot reads 4 or nothing is
            // stored yet.
            if (modifierBits == 4 || transform == r_2.break__3) {
                transform = new stop_reversing.assert__2(2, modifier);
                composerImpl.Nul(transform);
            }
            y2 transformed = b1.assert__3(state, (i.extends__2) transform);
            internal_2 content = Context_2.catch__3(-1653527038, new AuX.lpt9_2(startTime, transformed), composerImpl);
            k.assert__2.const__3(modifier, h2.case__3, content, composerImpl, modifierBits | 0x1b0);
        } else {
            composerImpl.AUx();
        }
        // The restart lambda captures startTime after the default may have replaced it.
        l2 scopeRecord = composerImpl.instanceof__3();
        if (scopeRecord != null) {
            scopeRecord.catch__3 = new ModifierLambda(modifier, state, startTime, changed);
        }
    }

    public static final void renderSpinner(y2 state, s_2 composer, int changed, int defaults) {
        r0_2 composerImpl = (r0_2) composer;
        composerImpl.Con(694251107);
        // Bit 1 of defaults means no state was passed. dirty then gets 6 instead of a change
        // check.
        int useDefault = defaults & 1;
        int dirty;
        if (useDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composerImpl.const__3(state) ? 4 : 2) | changed;
        }
        if (composerImpl.aux(dirty & 1, (dirty & 3) != 2)) {
            if (useDefault != 0) {
                // A missing state falls back to y2.Companion before sizing.
                state = y2.Companion;
            }
            q1 marker = t_2.assert__3;
            y2 sized = package_.lpt4_2.else__3(state, SCALE_FACTOR, 25.0F);
            long color = ((g8) composerImpl.enum__3(h8.assert__3)).assert__3;
            package_.enum__2.break__3(composerImpl, x1.catch__3(sized, new g(1, color)));
        } else {
            composerImpl.AUx();
        }
        l2 scopeRecord = composerImpl.instanceof__3();
        if (scopeRecord != null) {
            scopeRecord.catch__3 = new protected_.default_(state, changed, defaults);
        }
    }
}
