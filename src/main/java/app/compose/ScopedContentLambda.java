/*
 * Replays stored menu values as a two-argument callback. Given a composer and a flag word, it
 * either passes all of the values, in constructor order, to the content builder or skips the
 * current group.
 */
package app.compose;

import graphics.OutlineShape;

import velteno.UnitResult;

import functions.Function2;

import anim.keyframe.MutableTransitionState;

import scope.ScrollState;

import app.provider.MaterialComposables;

import runtime.ComposableLambda;

import ui.Modifier;

import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.ContentHolder;

/**
 * Carries dropdownMenu's resolved values into applyContent.
 */
public final class ScopedContentLambda implements Function2 {
    public final ComposableLambda content;
    public final float tonalElevation;
    public final long containerColor;
    public final MutableTransitionState expandedStates;
    public final ScrollState scrollState;
    public final ContentHolder transformOrigin;
    public final Modifier modifier;
    public final OutlineShape shape;

    public ScopedContentLambda(Modifier modifier, MutableTransitionState expandedStates, ContentHolder transformOrigin, ScrollState scrollState, OutlineShape shape, long containerColor, float tonalElevation, ComposableLambda content) {
        this.modifier = modifier;
        this.expandedStates = expandedStates;
        this.transformOrigin = transformOrigin;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the flag word; only its low two bits decide shouldRun.
        int intValue = ((Number) obj2).intValue();
        boolean shouldRun = true;
        // Low bits equal to 2, as in 2 or 6, mark the call as skippable; 0, 1 and 3 leave
        // shouldRun true.
        if ((intValue & 3) == 2) {
            shouldRun = false;
        }
        // The first argument must be a ComposerImpl; anything else throws ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) obj;
        if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
            ComposeKey key = ComposeDefaults.key;
            // The argument order matches the constructor's, with the composer and a fixed 384
            // appended.
            MaterialComposables.applyContent(this.modifier, this.expandedStates, this.transformOrigin, this.scrollState, this.shape, this.containerColor, this.tonalElevation, this.content, composerImpl, 384);
        } else {
            // Taken when shouldExecute refuses; none of the stored values are used.
            composerImpl.skipCurrentGroup();
        }
        return UnitResult.INSTANCE;
    }
}
