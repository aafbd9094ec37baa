package app.compose;

import composition.ComposeContext;
import app.holder.ComposerHelper;

import content.ContentProvider;

import velteno.UnitResult;

import functions.BinaryFunction;

import pipeline.PipelineStage;

import ui.LabelText;

public final class ReverseFunction2 implements BinaryFunction {
    public final float $angle;
    public final ContentProvider $bus;
    public final PipelineStage $callback;
    public final LabelText $channel;
    public final SceneOptions $mode;
    public final BinaryFunction $previous;

    /**
     * The trailing mask is accepted but never stored.
     */
    public ReverseFunction2(ContentProvider contentProvider, BinaryFunction function2, PipelineStage pipelineStage, float f2, LabelText labelText, SceneOptions sceneOptions, int mask) {
        this.$bus = contentProvider;
        this.$previous = function2;
        this.$callback = pipelineStage;
        this.$angle = f2;
        this.$channel = labelText;
        this.$mode = sceneOptions;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // 3079 goes through measureState and becomes Marker's last argument. The second argument
        // must be a non-null Integer for the cast to pass, but its value is never read.
        int i2 = ComposerHelper.measureState(3079);
        MarkerKt.Marker(this.$bus, this.$previous, this.$callback, this.$angle, this.$channel, this.$mode, composer, i2);
        return UnitResult.INSTANCE;
    }
}
