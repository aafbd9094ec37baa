/*
 * Stores the six arguments of one MarkerKt.Marker call and repeats that call each time it is
 * invoked with a CompositionContext and an Integer. Its result is always UnitResult.INSTANCE.
 */
package app.compose;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import ui.Modifier;

import velteno.UnitResult;

import functions.Function2;

import pipeline.PipelineStage;

import ui.LabelText;

public final class MarkerRecomposeLambda implements Function2 {
    public final float value;
    public final Modifier modifier;
    public final PipelineStage stage;
    public final LabelText label;
    public final SceneOptions options;
    public final Function2 content;

    /**
     * The trailing mask is accepted but never stored.
     */
    public MarkerRecomposeLambda(Modifier modifier, Function2 content, PipelineStage stage, float value, LabelText label, SceneOptions options, int mask) {
        this.modifier = modifier;
        this.content = content;
        this.stage = stage;
        this.value = value;
        this.label = label;
        this.options = options;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CompositionContext fails this cast before Marker is
        // called.
        CompositionContext composer = (CompositionContext) obj;
        ((Integer) obj2).getClass();
        // 3079 goes through measureState and becomes Marker's last argument. The second argument
        // must be a non-null Integer for the cast to pass, but its value is never read.
        int changed = ComposerHelper.measureState(3079);
        // Arguments go out in constructor order, with the float value between stage and label;
        // content and options are passed as the same references.
        MarkerKt.Marker(this.modifier, this.content, this.stage, this.value, this.label, this.options, composer, changed);
        return UnitResult.INSTANCE;
    }
}
