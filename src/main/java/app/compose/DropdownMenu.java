package app.compose;

import overlay.PopupProperties;
import overlay.Popup;

import unit.DensityScope;

import graphics.TransformOrigin;
import graphics.OutlineShape;

import functions.Function0;

import anim.keyframe.MutableTransitionState;

import scope.ScrollStates;
import scope.ScrollState;

import app.provider.MaterialComposables;

import runtime.ComposableLambda;
import runtime.Composables;

import interaction.InteractionSourceHandle;

import app.spacing.LayoutScope;

import content.ContentProvider;
import content.ContentProviderCompanion;

import app.auxiliary.DropdownMenuPositionProvider;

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

public abstract class DropdownMenu {
    /**
     * Single shared instance that dropdownMenu uses whenever its defaults are resolved.
     */
    public static final PopupProperties defaultOptions = new PopupProperties(1, 0, true, true);

    /**
     * Each parameter owns a 3-bit slot in changed (6, 48, 384, ...). If a slot is zero, it is
     * compared here and set to its high bit (changed) or low bit (same).
     */
    public static final void dropdownMenuItem(ComposableLambda text, Function0 onClick, ContentProvider modifier, boolean enabled, MenuItemColors colors, LayoutScope contentPadding, InteractionSourceHandle interactionSource, CompositionContext compositionContext, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) compositionContext;
        composerImpl.startRestartGroup(-532959117);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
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
            dirty |= composerImpl.changed(colors) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changed(interactionSource) ? 67108864 : 33554432;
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
            MaterialComposables.applyLayout(text, onClick, modifier, enabled, colors, contentPadding, interactionSource, composerImpl, dirty & 0xffffffe);
        } else {
            composerImpl.skipCurrentGroup();
        }
        ScopeRecord endRestartGroup = composerImpl.endRestartGroup();
        // The restart block keeps the original changed value, not dirty, so a rerun recomputes the
        // change bits.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ForwardingDispatcher(text, onClick, modifier, enabled, colors, contentPadding, interactionSource, changed, 0);
        }
    }

    /**
     * changed covers the leading parameters and changed1 holds the content lambda at bits 4–5.
     * Slots for defaulted parameters are filled with constants instead of being compared.
     */
    public static final void dropdownMenu(boolean expanded, Function0 onDismissRequest, ContentProvider modifier, long offset, ScrollState scrollState, PopupProperties properties, OutlineShape shape, long containerColor, float tonalElevation, ComposableLambda content, CompositionContext compositionContext, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) compositionContext;
        composerImpl.startRestartGroup(1725609375);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int instanceChangedBit = 32;
        int dirtyWithDefaults = ((changed & 48) == 0 ? dirty | (composerImpl.changedInstance(onDismissRequest) ? 32 : 16) : dirty) | 384;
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
        PopupProperties resolvedProperties;
        ContentProvider resolvedModifier;
        ScrollState resolvedScrollState;
        OutlineShape resolvedShape;
        // 0x12492493 is bit 0 plus the low bit of ten slots. Skipping also requires changed1's
        // content slot (mask 19) to read 18.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyExtra & 19) != 18)) {
            composerImpl.startDefaults();
            int defaultsDirty;
            // Bit 0 set while not skipping: the caller's values are kept as given.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipCurrentGroup();
                resolvedModifier = modifier;
                resolvedScrollState = scrollState;
                resolvedShape = shape;
                // 0xfe071fff clears bits 13–15 and 19–24, which are the slots of the three
                // parameters that the defaults branch replaces.
                defaultsDirty = dirtyAll & 0xfe071fff;
                resolvedProperties = properties;
            } else {
                // containerColor and tonalElevation are reassigned here, so the restart block below
                // captures the resolved values.
                ContentProviderCompanion companion = ContentProvider.Companion;
                resolvedScrollState = ScrollStates.rememberScrollState(composerImpl);
                ComposeKey defaultsKey = ComposeDefaults.key;
                resolvedShape = ResourceTokens.resolve(5, composerImpl);
                containerColor = ColorTokenResolver.resolve(ThemeLookup.colorScheme(composerImpl), 37);
                tonalElevation = MenuDefaults.tonalElevation;
                resolvedProperties = DropdownMenu.defaultOptions;
                resolvedModifier = companion;
                defaultsDirty = dirtyAll & 0xfe071fff;
            }
            composerImpl.endDefaults();
            ComposeKey key = ComposeDefaults.key;
            // On first composition emptySlot is found, so a MutableTransitionState starting at false is
            // stored once per call site.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptySlot emptySlot = SlotTableDefaults.emptySlot;
            if (rememberedValue == emptySlot) {
                rememberedValue = new MutableTransitionState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableTransitionState mutableState = (MutableTransitionState) rememberedValue;
            Boolean valueOf = Boolean.valueOf(expanded);
            // Written on every composition so that visibility follows expanded.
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
                    rememberedValue3 = new DropdownMenuPositionProvider(offset, composeKeyHolder, new ContentHolderWrapper(contentHolder, 0));
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // Flags: onDismissRequest's bits stay under mask 112, 3072 is fixed, and >> 9 with mask 896
                // moves properties' bits 16–18 down to 7–9.
                Popup.emitContent((DropdownMenuPositionProvider) rememberedValue3, onDismissRequest, resolvedProperties, Composables.composableLambda(-917492520, new ScopedContentLambda(resolvedModifier, mutableState, contentHolder, resolvedScrollState, resolvedShape, containerColor, tonalElevation, content), composerImpl), composerImpl, (defaultsDirty & 112) | 3072 | (defaultsDirty >> 9) & 896, 0);
                composerImpl.endGroup(false);
            }
        } else {
            // Skipped: the caller's values are kept so the restart block repeats this call
            // exactly.
            composerImpl.skipCurrentGroup();
            resolvedModifier = modifier;
            resolvedScrollState = scrollState;
            resolvedProperties = properties;
            resolvedShape = shape;
        }
        ScopeRecord endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new DrawContentUpdater(expanded, onDismissRequest, resolvedModifier, offset, resolvedScrollState, resolvedProperties, resolvedShape, containerColor, tonalElevation, content, changed, changed1);
        }
    }
}
