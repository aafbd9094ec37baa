package app.compose;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import ui.Modifier;

import velteno.UnitResult;

import functions.Function2;

import pipeline.PipelineStage;

import ui.LabelText;

public final class ReverseFunction2 implements Function2 {
    public final float $angle;
    public final Modifier $bus;
    public final PipelineStage $callback;
    public final LabelText $channel;
    public final SceneOptions $mode;
    public final Function2 $previous;

    /**
     * The trailing mask is accepted but never stored.
     */
    public ReverseFunction2(Modifier contentProvider, Function2 function2, PipelineStage pipelineStage, float f2, LabelText labelText, SceneOptions sceneOptions, int mask) {
        this.$bus = contentProvider;
        this.$previous = function2;
        this.$callback = pipelineStage;
        this.$angle = f2;
        this.$channel = labelText;
        this.$mode = sceneOptions;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CompositionContext composer = (CompositionContext) obj;
        ((Integer) obj2).getClass();
        // 3079 goes through measureState and becomes Marker's last argument. The second argument
        // must be a non-null Integer for the cast to pass, but its value is never read.
        int i2 = ComposerHelper.measureState(3079);
        MarkerKt.Marker(this.$bus, this.$previous, this.$callback, this.$angle, this.$channel, this.$mode, composer, i2);
        return UnitResult.INSTANCE;
    }
}
