/*
 * Stores the nine arguments of one MaterialComposables.applyContent call and repeats that call
 * each time it is invoked as a two-argument function with a composer and an Integer. Every field
 * is final and set once in the constructor, so each invocation passes the same values and only the
 * composer changes. The result is always UnitResult.INSTANCE.
 */
package app.compose;

import app.holder.ComposerImpl;
import app.holder.ComposerHelper;
import app.holder.ContentHolder;

import ui.Modifier;

import anim.keyframe.MutableTransitionState;

import scope.ScrollState;

import graphics.OutlineShape;

import runtime.ComposableLambda;

import velteno.UnitResult;

import functions.Function2;

import app.provider.MaterialComposables;

public final class DropdownMenuContentRecomposeLambda implements Function2 {
    public final OutlineShape shape;
    public final float tonalElevation;
    public final long containerColor;
    public final ScrollState scrollState;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final ContentHolder transformOrigin;
    public final MutableTransitionState expandedStates;

    /**
     * The trailing mask is accepted but not stored. Every other argument is kept only to be passed
     * on to MaterialComposables.applyContent (the menu content) when invoked.
     */
    public DropdownMenuContentRecomposeLambda(Modifier modifier, MutableTransitionState expandedStates, ContentHolder transformOrigin, ScrollState scrollState, OutlineShape shape, long containerColor, float tonalElevation, ComposableLambda content, int mask) {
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
        // The first argument must be a ComposerImpl; any other type fails this cast with a
        // ClassCastException before applyContent runs.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // 385 goes through measureState and becomes applyContent's final argument. The second argument
        // must be a non-null Integer, but its value is never read, so changing it has no effect.
        int changed = ComposerHelper.measureState(385);
        // Arguments follow constructor order, not field declaration order: modifier first, then
        // content, then the composer and the computed flags at the end.
        MaterialComposables.applyContent(this.modifier, this.expandedStates, this.transformOrigin, this.scrollState, this.shape, this.containerColor, this.tonalElevation, this.content, composer, changed);
        return UnitResult.INSTANCE;
    }
}
