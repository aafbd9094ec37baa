package app.foundation;

import aux.OffsetProvider;
import aux.TextSelectionColors;
import aux.TextSelectionColorsLocal;

import semantics.SemanticsModifier;

import app.holder.CursorHandleDrawBlock;
import app.holder.ScopeRecord;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;
import app.holder.CompositionContext;
import app.holder.ComposeDefaults;

import runtime.Composables;
import runtime.ComposableLambda;

import drawmodifiers.DrawModifiers;

import content.Alignment;
import ui.Modifier;

public abstract class CursorHandle {
    /**
     * 25 * 2 / 2.4142137 is about 20.71. defaultCursorHandle passes this together with 25.
     */
    public static final float HANDLE_WIDTH = 25.0F * 2.0F / 2.4142137F;

    public static final void cursorHandle(OffsetProvider offsetProvider, Modifier modifier, long minTouchTargetSize, CompositionContext composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1776202187);
        // Each argument gets a two-bit slot: offsetProvider is 4 if changed, else 2; modifier is 32, else
        // 16. Bit 0x80 is always set.
        int dirty = (composerImpl.changed(offsetProvider) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16) | 0x80;
        // 146 is 0x80 | 16 | 2. So the body is skipped only when both checks were false and bit 1
        // is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Both branches clear the 0x380 slot. Only the else branch replaces minTouchTargetSize.
                dirtyAfterDefaults = dirty & ~0x380;
            } else {
                dirtyAfterDefaults = dirty & ~0x380;
                // default used when the caller supplied no value
                minTouchTargetSize = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            ComposeKey marker = ComposeDefaults.defaultKey;
            int offsetProviderBits = dirtyAfterDefaults & 0xe;
            Object transform = composerImpl.rememberedValue();
            // The transform is rebuilt and remembered when the offsetProvider slot reads 4 or nothing is
            // stored yet.
            if (offsetProviderBits == 4 || transform == SlotTableDefaults.emptySlot) {
                transform = new ktcollections.HandleSemanticsBlock(2, offsetProvider);
                composerImpl.updateRememberedValue(transform);
            }
            Modifier transformed = SemanticsModifier.semantics(modifier, (functions.Function1) transform);
            ComposableLambda content = Composables.composableLambda(-1653527038, new app.auxiliary.RenderAction(minTouchTargetSize, (content.ContentProvider) transformed), composerImpl);
            handlepopup.HandlePopups.HandlePopup(offsetProvider, Alignment.TopMiddle, content, composerImpl, offsetProviderBits | 0x1b0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures minTouchTargetSize after the default may have replaced it.
        ScopeRecord scopeRecord = composerImpl.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateScope = new CursorHandleRecomposeLambda(offsetProvider, modifier, minTouchTargetSize, changed);
        }
    }

    public static final void defaultCursorHandle(Modifier modifier, CompositionContext composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694251107);
        // Bit 1 of defaults means no modifier was passed. dirty then gets 6 instead of a change
        // check.
        int useDefault = defaults & 1;
        int dirty;
        if (useDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (useDefault != 0) {
                // A missing modifier falls back to Modifier.Companion before sizing.
                modifier = Modifier.Companion;
            }
            ComposeKey marker = ComposeDefaults.defaultKey;
            Modifier sized = foundationlayout.SizeModifier.size(modifier, HANDLE_WIDTH, 25.0F);
            long color = ((TextSelectionColors) composerImpl.consume(TextSelectionColorsLocal.key)).handleColor;
            foundationlayout.FoundationLayout.spacer(composerImpl, DrawModifiers.drawWithCache(sized, new CursorHandleDrawBlock(1, color)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeRecord scopeRecord = composerImpl.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateScope = new cursorhandle.CursorHandleRestart(modifier, changed, defaults);
        }
    }
}
