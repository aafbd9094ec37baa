// Stand-in for Material3's FilterChip: the chip is recorded with its state, colours and style, and its label composed.
package app.compose;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import app.measure.ToggleHolder;
import app.model.InternalModel;
import app.widget.BorderStroke;
import content.ContentProvider;
import functions.Function0;

public final class FilterChip {
    public static void drawContent(boolean selected, Function0 onClick, InternalModel label, ContentProvider modifier, boolean enabled,
            ToggleHolder shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("FilterChip", selected, onClick, modifier, enabled, shape, colors, elevation, border, changed));
        // Unlike Material3, the label is composed bare, with no surface, icons or label text
        // style.
        label.invoke(composer, 0);
    }
}
