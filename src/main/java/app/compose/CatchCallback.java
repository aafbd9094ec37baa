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

public final class CatchCallback implements Function2 {
    public final OutlineShape $controller;
    public final float $count;
    public final long $interval;
    public final ScrollState $key;
    public final Modifier $lane;
    public final ComposableLambda $options;
    public final ContentHolder $palette;
    public final MutableTransitionState $tuple;

    /**
     * The trailing mask is accepted but not stored. Every other argument is kept only to be passed
     * on to MaterialComposables.applyContent (the menu content) when invoked.
     */
    public CatchCallback(Modifier contentProvider, MutableTransitionState flagHolder, ContentHolder contentHolder, ScrollState compositeSource, OutlineShape tint, long j2, float f2, ComposableLambda pipelineStage, int mask) {
        this.$lane = contentProvider;
        this.$tuple = flagHolder;
        this.$palette = contentHolder;
        this.$key = compositeSource;
        this.$controller = tint;
        this.$interval = j2;
        this.$count = f2;
        this.$options = pipelineStage;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // 385 goes through measureState and becomes applyContent's final argument. The second argument
        // must be a non-null Integer, but its value is never read, so changing it has no effect.
        int i2 = ComposerHelper.measureState(385);
        MaterialComposables.applyContent(this.$lane, this.$tuple, this.$palette, this.$key, this.$controller, this.$interval, this.$count, this.$options, composer, i2);
        return UnitResult.INSTANCE;
    }
}
