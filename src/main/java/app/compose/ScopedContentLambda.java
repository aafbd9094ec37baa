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
 * Carries drawContent's resolved values into applyContent. Go by the constructor, not the names:
 * fadeDuration receives containerColor and surfColor the content provider.
 */
public final class ScopedContentLambda implements Function2 {
    public final ComposableLambda content;
    public final float elevation;
    public final long fadeDuration;
    public final MutableTransitionState failState;
    public final ScrollState hapticFeedback;
    public final ContentHolder sizeKey;
    public final Modifier surfColor;
    public final OutlineShape tonalElevation;

    public ScopedContentLambda(Modifier contentProvider, MutableTransitionState mutableState, ContentHolder contentHolder, ScrollState scopeRef, OutlineShape stringResource, long fadeDuration, float elevation, ComposableLambda composableLambda) {
        this.surfColor = contentProvider;
        this.failState = mutableState;
        this.sizeKey = contentHolder;
        this.hapticFeedback = scopeRef;
        this.tonalElevation = stringResource;
        this.fadeDuration = fadeDuration;
        this.elevation = elevation;
        this.content = composableLambda;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        boolean shouldRun = true;
        // Bits 0–1 equal to 2 permits skipping; any other value runs the body.
        if ((intValue & 3) == 2) {
            shouldRun = false;
        }
        ComposerImpl composerImpl = (ComposerImpl) obj;
        if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
            ComposeKey key = ComposeDefaults.key;
            // A fixed 384 is passed instead of forwarding the incoming flags.
            MaterialComposables.applyContent(this.surfColor, this.failState, this.sizeKey, this.hapticFeedback, this.tonalElevation, this.fadeDuration, this.elevation, this.content, composerImpl, 384);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return UnitResult.INSTANCE;
    }
}
