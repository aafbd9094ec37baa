package app.compose;

import graphics.Shape;
import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import foundation.BorderSpec;
import app.mapping.TextStyleSpec;
import content.ContentProvider;
import runtime.ComposableLambda;
import app.spacing.LayoutScope;
import functions.Function0;
import functions.Function2;
import velteno.UnitResult;

/**
 * Restart block. It calls ChartLegend.legendItem again with the captured arguments, in the same
 * order they were captured.
 */
public final class PieSliceAction implements Function2 {
    public final boolean visible;
    public final ContentProvider modifier;
    public final Function0 content;
    public final boolean enabled;
    public final ComposableLambda state;
    public final TextStyleSpec key;
    public final Shape label;
    public final PackedSizeKey style;
    public final DefaultInsets shape;
    public final BorderSpec border;
    public final float elevation;
    public final LayoutScope colors;
    public final int width;
    public final int height;

    public PieSliceAction(boolean bl, ContentProvider contentProvider, Function0 function0, boolean bl2, ComposableLambda contentLambda, TextStyleSpec textStyleSpec, Shape graphicsStyle, PackedSizeKey packedSizeKey, DefaultInsets defaultInsets, BorderSpec textSpec, float f, LayoutScope layoutScope, int n, int n2) {
        this.visible = bl;
        this.modifier = contentProvider;
        this.content = function0;
        this.enabled = bl2;
        this.state = contentLambda;
        this.key = textStyleSpec;
        this.label = graphicsStyle;
        this.style = packedSizeKey;
        this.shape = defaultInsets;
        this.border = textSpec;
        this.elevation = f;
        this.colors = layoutScope;
        this.width = n;
        this.height = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CompositionContext compositionContext = (CompositionContext) object;
        // Bit 0 is set on the width flags. The callee hands that bit to shouldExecute and tests it
        // before its defaults.
        int changed = ComposerHelper.updateChangedFlags(this.width | 1);
        // The height flags are passed on without bit 0 added.
        int changedDefaults = ComposerHelper.updateChangedFlags(this.height);
        ChartLegend.legendItem(this.visible, this.modifier, this.content, this.enabled, this.state, this.key, this.label, this.style, this.shape, this.border, this.elevation, this.colors, compositionContext, changed, changedDefaults);
        return UnitResult.INSTANCE;
    }
}
