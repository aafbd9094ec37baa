/*
 * Stores the nine arguments of one FilterChip.drawContent call and repeats that call each time it
 * is invoked with a composition context and an Integer. The flags always come from
 * ComposerHelper.flagsFor(385). Nothing changes after construction, so every invocation draws with
 * the same selected state, click handler, label, colors, elevation and border.
 */
package app.compose;

import app.measure.ToggleHolder;

import velteno.UnitResult;

import functions.Function0;
import functions.Function2;

import app.widget.BorderStroke;

import app.model.InternalModel;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;

import content.ContentProvider;

/**
 * Re-invokes FilterChip.drawContent with the stored arguments.
 */
public final class FilterChipRecomposeLambda implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final InternalModel label;
    public final ContentProvider modifier;
    public final boolean enabled;
    public final ToggleHolder shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;

    public FilterChipRecomposeLambda(boolean selected,
                          Function0 onClick,
                          InternalModel label,
                          ContentProvider modifier,
                          boolean enabled,
                          ToggleHolder shape,
                          SelectableChipColors colors,
                          SelectableChipElevation elevation,
                          BorderStroke border,
                          int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CompositionContext, and drawContent receives it to draw
        // into; any other type fails the cast.
        CompositionContext composer = (CompositionContext) object;
        ((Integer) object2).getClass();
        // Flags are the fixed 385 and do not depend on the trailing constructor int, which is not
        // stored. The incoming Integer only has to be an Integer.
        int flags = ComposerHelper.flagsFor(385);
        // The field named modifier holds a ContentProvider and the field named shape holds a
        // ToggleHolder; both are forwarded as stored, in the fourth and sixth positions.
        FilterChip.drawContent(this.selected, this.onClick, this.label, this.modifier, this.enabled,
                this.shape, this.colors, this.elevation, this.border, composer, flags);
        return UnitResult.INSTANCE;
    }
}
