// Stand-in for the restart lambda of OutlinedTextFieldDefaults.container: it composes the border container again.
package app.compose;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import functions.Function2;
import graphics.OutlineShape;
import interaction.InteractionSourceHandle;
import ui.Modifier;
import velteno.UnitResult;

public final class IndicatorRecomposeLambda implements Function2 {
    private final OutlinedTextFieldDefaults flow;
    private final boolean enabled;
    private final InteractionSourceHandle interactionSource;
    private final Modifier modifier;
    private final FieldColors colors;
    private final OutlineShape shape;
    private final float focusedWidth;
    private final float unfocusedWidth;
    private final int changed;
    private final int defaults;

    public IndicatorRecomposeLambda(OutlinedTextFieldDefaults flow, boolean enabled, InteractionSourceHandle interactionSource, Modifier modifier,
            FieldColors colors, OutlineShape shape, float focusedWidth, float unfocusedWidth, int changed, int defaults) {
        this.flow = flow;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        flow.container(enabled, interactionSource, modifier, colors, shape, focusedWidth, unfocusedWidth,
                (CompositionContext) composer, ComposerHelper.updateChangedFlags(this.changed | 1), defaults);
        return UnitResult.INSTANCE;
    }
}
