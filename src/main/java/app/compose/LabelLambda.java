package app.compose;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import app.mapping.TextStyleSpec;
import app.spacing.LayoutScope;
import functions.Function2;
import runtime.ComposableLambda;
import velteno.UnitResult;

public final class LabelLambda implements Function2 {
    public final ComposableLambda composer;
    public final TextStyleSpec key;
    public final long minSize;
    public final long maxSize;
    public final long packedSize;
    public final float alpha;
    public final LayoutScope modifiers;

    public LabelLambda(ComposableLambda contentLambda, TextStyleSpec textStyleSpec, long l2, long l3, long l4, float f, LayoutScope layoutScope, int n) {
        this.composer = contentLambda;
        this.key = textStyleSpec;
        this.minSize = l2;
        this.maxSize = l3;
        this.packedSize = l4;
        this.alpha = f;
        this.modifiers = layoutScope;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CompositionContext compositionContext = (CompositionContext) object;
        // The changed mask is always 1, whatever the call site passed to the constructor.
        ChipContent.label(this.composer, this.key, this.minSize, this.maxSize, this.packedSize, this.alpha, this.modifiers, compositionContext, ComposerHelper.updateChangedFlags(1));
        return UnitResult.INSTANCE;
    }
}
