// Stand-in for Material3's ProvideTextStyle: the content runs with the style provided under LocalTextStyle.
package app.compose;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import app.mapping.MappingValue;
import app.model.InternalModel;

public final class ProvideTextStyle {
    public static final Object localTextStyle = new Object();

    /**
     * Unlike Material3, value is provided unmerged with the current text style.
     */
    public static void render(MappingValue value, InternalModel content, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).provide(localTextStyle, value);
        content.invoke(composer, changed >> 3 & 14);
    }
}
