package app.compose;

import composition.ComposeContext;
import app.holder.ComposerHelper;
import app.holder.ContentHolder;

import content.ContentProvider;

import state.FlagHolder;

import sources.CompositeSource;

import graphics.Tint;

import pipeline.PipelineStage;

import velteno.UnitResult;

import functions.BinaryFunction;

import safezone.SafeZoneKt;

public final class CatchCallback implements BinaryFunction {
    public final Tint $controller;
    public final float $count;
    public final long $interval;
    public final CompositeSource $key;
    public final ContentProvider $lane;
    public final PipelineStage $options;
    public final ContentHolder $palette;
    public final FlagHolder $tuple;

    /**
     * The trailing mask is accepted but not stored. Every other argument is kept only to be passed
     * on to SafeZone when invoked.
     */
    public CatchCallback(ContentProvider contentProvider, FlagHolder flagHolder, ContentHolder contentHolder, CompositeSource compositeSource, Tint tint, long j2, float f2, PipelineStage pipelineStage, int mask) {
        this.$lane = contentProvider;
        this.$tuple = flagHolder;
        this.$palette = contentHolder;
        this.$key = compositeSource;
        this.$controller = tint;
        this.$interval = j2;
        this.$count = f2;
        this.$options = pipelineStage;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // 385 goes through measureState and becomes SafeZone's final argument. The second argument
        // must be a non-null Integer, but its value is never read, so changing it has no effect.
        int i2 = ComposerHelper.measureState(385);
        SafeZoneKt.SafeZone(this.$lane, this.$tuple, this.$palette, this.$key, this.$controller, this.$interval, this.$count, this.$options, composer, i2);
        return UnitResult.INSTANCE;
    }
}
