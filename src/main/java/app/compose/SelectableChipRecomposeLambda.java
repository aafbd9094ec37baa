/*
 * Holds every argument of one ChipContent.selectableChip call so the composition can run it again.
 * invoke takes the composition context from its first argument and ignores the second. It rebuilds
 * both flag words through ComposerHelper.updateChangedFlags and calls selectableChip with the
 * captured values and the new context.
 */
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
 * Restart block. It calls ChipContent.selectableChip again with the captured arguments, in the same
 * order they were captured.
 */
public final class SelectableChipRecomposeLambda implements Function2 {
    public final boolean selected;
    public final ContentProvider modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final ComposableLambda label;
    public final TextStyleSpec labelTextStyle;
    public final Shape shape;
    /**
     * Compared by value through SelectableChipColors.equals, so a new instance holding the same
     * colors is equal to this one.
     */
    public final SelectableChipColors colors;
    public final DefaultInsets elevation;
    public final BorderSpec border;
    public final float minHeight;
    public final LayoutScope padding;
    /**
     * Both words are stored exactly as the first call received them. Only changed gains bit 0 on
     * replay, so the two words are kept apart rather than combined.
     */
    public final int changed;
    public final int changed1;

    /**
     * Parameter order matches selectableChip's, which invoke relies on when it passes the fields
     * back one by one.
     */
    public SelectableChipRecomposeLambda(boolean selected, ContentProvider modifier, Function0 onClick, boolean enabled, ComposableLambda label, TextStyleSpec labelTextStyle, Shape shape, SelectableChipColors colors, DefaultInsets elevation, BorderSpec border, float minHeight, LayoutScope padding, int changed, int changed1) {
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.labelTextStyle = labelTextStyle;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.minHeight = minHeight;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CompositionContext compositionContext = (CompositionContext) object;
        // Bit 0 is set on the changed flags. The callee hands that bit to shouldExecute and tests it
        // before its defaults.
        int changedFlags = ComposerHelper.updateChangedFlags(this.changed | 1);
        // The changed1 flags are passed on without bit 0 added.
        int changed1Flags = ComposerHelper.updateChangedFlags(this.changed1);
        // The context from invoke replaces the one used by the first call. Everything else is the
        // captured state.
        ChipContent.selectableChip(this.selected, this.modifier, this.onClick, this.enabled, this.label, this.labelTextStyle, this.shape, this.colors, this.elevation, this.border, this.minHeight, this.padding, compositionContext, changedFlags, changed1Flags);
        return UnitResult.INSTANCE;
    }
}
