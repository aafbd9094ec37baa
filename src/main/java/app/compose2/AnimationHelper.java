package app.compose2;

import aux.a6;
import aux.g8;
import aux.h8;

import com4.b1;

import app.holder.g;
import app.holder.ScopeRecord;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;
import app.holder.CompositionContext;
import app.holder.ComposeDefaults;

import runtime.Composables;
import runtime.ComposableLambda;

import prN.x1;

import prn.h2;
import ui.Modifier;

public abstract class AnimationHelper {
    /**
     * 25 * 2 / 2.4142137 is about 20.71. renderSpinner passes this together with 25.
     */
    public static final float SCALE_FACTOR = 25.0F * 2.0F / 2.4142137F;

    public static final void renderIndicator(a6 modifier, Modifier state, long startTime, CompositionContext composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1776202187);
        // Each argument gets a two-bit slot: modifier is 4 if changed, else 2; state is 32, else
        // 16. Bit 0x80 is always set.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(state) ? 32 : 16) | 0x80;
        // 146 is 0x80 | 16 | 2. So the body is skipped only when both checks were false and bit 1
        // is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Both branches clear the 0x380 slot. Only the else branch replaces startTime.
                dirtyAfterDefaults = dirty & ~0x380;
            } else {
                dirtyAfterDefaults = dirty & ~0x380;
                // default used when the caller supplied no value
                startTime = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            ComposeKey marker = ComposeDefaults.defaultKey;
            int modifierBits = dirtyAfterDefaults & 0xe;
            Object transform = composerImpl.rememberedValue();
            // The transform is rebuilt and remembered when the modifier slot reads 4 or nothing is
            // stored yet.
            if (modifierBits == 4 || transform == SlotTableDefaults.emptySlot) {
                transform = new stop_reversing.assert__2(2, modifier);
                composerImpl.updateRememberedValue(transform);
            }
            Modifier transformed = b1.assert__3(state, (functions.Function1) transform);
            ComposableLambda content = Composables.composableLambda(-1653527038, new app.auxiliary.RenderAction(startTime, (content.ContentProvider) transformed), composerImpl);
            handlepopup.HandlePopups.HandlePopup(modifier, h2.case__3, content, composerImpl, modifierBits | 0x1b0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures startTime after the default may have replaced it.
        ScopeRecord scopeRecord = composerImpl.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateScope = new ModifierLambda(modifier, state, startTime, changed);
        }
    }

    public static final void renderSpinner(Modifier state, CompositionContext composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694251107);
        // Bit 1 of defaults means no state was passed. dirty then gets 6 instead of a change
        // check.
        int useDefault = defaults & 1;
        int dirty;
        if (useDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (useDefault != 0) {
                // A missing state falls back to Modifier.Companion before sizing.
                state = Modifier.Companion;
            }
            ComposeKey marker = ComposeDefaults.defaultKey;
            Modifier sized = package_.lpt4_2.else__3(state, SCALE_FACTOR, 25.0F);
            long color = ((g8) composerImpl.consume(h8.assert__3)).assert__3;
            package_.enum__2.break__3(composerImpl, x1.catch__3(sized, new g(1, color)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeRecord scopeRecord = composerImpl.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateScope = new protected_.default_(state, changed, defaults);
        }
    }
}
