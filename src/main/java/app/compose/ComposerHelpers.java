package app.compose;

import overlay.ComposeOptions;
import overlay.ContentEmitterHelper;

import unit.DensityScope;

import graphics.TransformOrigin;
import graphics.OutlineShape;

import functions.Function0;

import anim.keyframe.MutableState;

import scope.ComposeScope;
import scope.ScopeRef;

import app.provider.LayoutApplier;

import runtime.ComposableLambda;
import runtime.Composables;

import interaction.InteractionSourceHandle;

import app.spacing.LayoutScope;

import content.ContentProvider;
import content.ContentProviderCompanion;

import app.auxiliary.ComposeNodeKey;

import locals.CompositionLocals;

import app.holder.ComposerHelper;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ContentHolder;
import app.holder.EmptySlot;
import app.holder.ScopeRecord;
import app.holder.SlotTableDefaults;

public abstract class ComposerHelpers {
    /**
     * Single shared instance that drawContent uses whenever its defaults are resolved.
     */
    public static final ComposeOptions defaultOptions = new ComposeOptions(1, 0, true, true);

    /**
     * Each parameter owns a 3-bit slot in changed (6, 48, 384, ...). If a slot is zero, it is
     * compared here and set to its high bit (changed) or low bit (same).
     */
    public static final void drawBackground(ComposableLambda children, Function0 onDismissRequest, ContentProvider contentProvider, boolean enabled, TextProvider properties, LayoutScope content, InteractionSourceHandle animatedContentScope, CompositionContext compositionContext, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) compositionContext;
        composerImpl.startRestartGroup(-532959117);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(children) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(contentProvider) ? 256 : 128;
        }
        // The slots at 3072 and 24576 are checked against null rather than a parameter.
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changed(enabled) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(properties) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changed(content) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changed(animatedContentScope) ? 67108864 : 33554432;
        }
        // Mask 38347923 is bit 0 plus the low bit of the nine slots (2+16+...+33554432 =
        // 38347922). Skipping is allowed only if every slot reads same and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipCurrentGroup();
            }
            composerImpl.endDefaults();
            ComposeKey key = ComposeDefaults.key;
            // The mask clears bit 0 and bits 28–31 before the flags are forwarded.
            LayoutApplier.applyLayout(children, onDismissRequest, contentProvider, enabled, properties, content, animatedContentScope, composerImpl, dirty & 0xffffffe);
        } else {
            composerImpl.skipCurrentGroup();
        }
        ScopeRecord endRestartGroup = composerImpl.endRestartGroup();
        // The restart block keeps the original changed value, not dirty, so a rerun recomputes the
        // change bits.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ForwardingDispatcher(children, onDismissRequest, contentProvider, enabled, properties, content, animatedContentScope, changed, 0);
        }
    }

    /**
     * changed covers the leading parameters and changed1 holds the content lambda at bits 4–5.
     * Slots for defaulted parameters are filled with constants instead of being compared.
     */
    public static final void drawContent(boolean isOpen, Function0 onClose, ContentProvider contentProvider, long offset, ScopeRef animatedContentScope, ComposeOptions composeOptions, OutlineShape properties, long containerColor, float elevation, ComposableLambda content, CompositionContext compositionContext, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) compositionContext;
        composerImpl.startRestartGroup(1725609375);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(isOpen) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int instanceChangedBit = 32;
        int dirtyWithDefaults = ((changed & 48) == 0 ? dirty | (composerImpl.changedInstance(onClose) ? 32 : 16) : dirty) | 384;
        if ((changed & 3072) == 0) {
            dirtyWithDefaults |= composerImpl.changed(offset) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirtyWithDefaults |= 8192;
        }
        int dirtyWithSlots = 196608 | dirtyWithDefaults;
        if ((1572864 & changed) == 0) {
            dirtyWithSlots = 720896 | dirtyWithDefaults;
        }
        int dirtyAll = 905969664 | ((12582912 & changed) == 0 ? dirtyWithSlots | 4194304 : dirtyWithSlots);
        int dirty1 = changed1 | 6;
        int dirtyExtra = (changed1 & 48) == 0 ? dirty1 | (!composerImpl.changedInstance(content) ? 16 : instanceChangedBit) : dirty1;
        ComposeOptions composeOptions2;
        ContentProvider resolvedProvider;
        ScopeRef resolvedScope;
        OutlineShape enterTransition;
        // 0x12492493 is bit 0 plus the low bit of ten slots. Skipping also requires changed1's
        // content slot (mask 19) to read 18.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyExtra & 19) != 18)) {
            composerImpl.startDefaults();
            int defaultsDirty;
            // Bit 0 set while not skipping: the caller's values are kept as given.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipCurrentGroup();
                resolvedProvider = contentProvider;
                resolvedScope = animatedContentScope;
                enterTransition = properties;
                // 0xfe071fff clears bits 13–15 and 19–24, which are the slots of the three
                // parameters that the defaults branch replaces.
                defaultsDirty = dirtyAll & 0xfe071fff;
                composeOptions2 = composeOptions;
            } else {
                // containerColor and elevation are reassigned here, so the restart block below
                // captures the resolved values.
                ContentProviderCompanion companion = ContentProvider.Companion;
                resolvedScope = ComposeScope.current(composerImpl);
                ComposeKey defaultsKey = ComposeDefaults.key;
                enterTransition = ResourceTokens.resolve(5, composerImpl);
                containerColor = ColorTokenResolver.resolve(ControllerLookup.findCommonValues(composerImpl), 37);
                elevation = PieChartDefaults.strokeWidth;
                composeOptions2 = ComposerHelpers.defaultOptions;
                resolvedProvider = companion;
                defaultsDirty = dirtyAll & 0xfe071fff;
            }
            composerImpl.endDefaults();
            ComposeKey key = ComposeDefaults.key;
            // On first composition emptySlot is found, so a MutableState starting at false is
            // stored once per call site.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptySlot emptySlot = SlotTableDefaults.emptySlot;
            if (rememberedValue == emptySlot) {
                rememberedValue = new MutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Boolean valueOf = Boolean.valueOf(isOpen);
            // Written on every composition so that visibility follows isOpen.
            mutableState.targetState = valueOf;
            // Nothing is emitted while both states are false. Each branch has its own group key,
            // so their slots never mix.
            if (!mutableState.currentState && !mutableState.targetState) {
                composerImpl.startReplaceableGroup(1166965571);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1165905588);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (rememberedValue2 == emptySlot) {
                    long center = TransformOrigin.center;
                    rememberedValue2 = ComposerHelper.remember(new TransformOrigin(center));
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ContentHolder contentHolder = (ContentHolder) rememberedValue2;
                DensityScope composeKeyHolder = (DensityScope) composerImpl.consume(CompositionLocals.localDensity);
                // the offset flag bits only say "changed" when they equal 2048
                boolean keyChanged = (defaultsDirty & 7168) == 2048 | composerImpl.changed(composeKeyHolder);
                Object rememberedValue3 = composerImpl.rememberedValue();
                // The node key is rebuilt when offset or the local key changed, or on first
                // composition. Otherwise the stored instance is reused.
                if (keyChanged || rememberedValue3 == emptySlot) {
                    rememberedValue3 = new ComposeNodeKey(offset, composeKeyHolder, new ContentHolderWrapper(contentHolder, 0));
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // Flags: onClose's bits stay under mask 112, 3072 is fixed, and >> 9 with mask 896
                // moves composeOptions' bits 16–18 down to 7–9.
                ContentEmitterHelper.emitContent((ComposeNodeKey) rememberedValue3, onClose, composeOptions2, Composables.composableLambda(-917492520, new ScopedContentLambda(resolvedProvider, mutableState, contentHolder, resolvedScope, enterTransition, containerColor, elevation, content), composerImpl), composerImpl, (defaultsDirty & 112) | 3072 | (defaultsDirty >> 9) & 896, 0);
                composerImpl.endGroup(false);
            }
        } else {
            // Skipped: the caller's values are kept so the restart block repeats this call
            // exactly.
            composerImpl.skipCurrentGroup();
            resolvedProvider = contentProvider;
            resolvedScope = animatedContentScope;
            composeOptions2 = composeOptions;
            enterTransition = properties;
        }
        ScopeRecord endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new DrawContentUpdater(isOpen, onClose, resolvedProvider, offset, resolvedScope, composeOptions2, enterTransition, containerColor, elevation, content, changed, changed1);
        }
    }
}
