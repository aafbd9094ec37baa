// Stand-in for an unidentified Compose composable with a content slot: it emits a node with what it is given and runs the content.
package app.compose;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import functions.Function2;
import pipeline.PipelineStage;
import ui.LabelText;
import ui.Modifier;

public final class MarkerKt {
    public static void Marker(Modifier modifier, Function2 content, PipelineStage stage, float value, LabelText label, SceneOptions options,
            CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("Marker", modifier, stage, value, label, options));
        content.invoke(composer, 0);
    }
}
