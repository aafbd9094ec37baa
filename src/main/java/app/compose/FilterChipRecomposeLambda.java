package app.compose;

import app.measure.ToggleHolder;

import velteno.UnitResult;

import functions.Function0;
import functions.Function2;

import app.widget.WidgetStyle;

import app.model.InternalModel;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;

import content.ContentProvider;

/**
 * Re-invokes FrameRendererHelper.drawContent with the stored arguments.
 */
public final class FrameRenderer implements Function2 {
    public final boolean checked;
    public final Function0 onChange;
    public final InternalModel content;
    public final ContentProvider modifier;
    public final boolean enabled;
    public final ToggleHolder toggleHolder;
    public final PackedSizeKey sizeKey;
    public final RowColors rowColors;
    public final WidgetStyle widgetStyle;

    public FrameRenderer(boolean z,
                          Function0 function0,
                          InternalModel internalModel,
                          ContentProvider contentProvider,
                          boolean z2,
                          ToggleHolder toggleHolder,
                          PackedSizeKey packedSizeKey,
                          RowColors rowColors,
                          WidgetStyle widgetStyle,
                          int i) {
        this.checked = z;
        this.onChange = function0;
        this.content = internalModel;
        this.modifier = contentProvider;
        this.enabled = z2;
        this.toggleHolder = toggleHolder;
        this.sizeKey = packedSizeKey;
        this.rowColors = rowColors;
        this.widgetStyle = widgetStyle;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CompositionContext composer = (CompositionContext) object;
        ((Integer) object2).getClass();
        // Flags are the fixed 385 and do not depend on the trailing constructor int, which is not
        // stored. The incoming Integer only has to be an Integer.
        int flags = ComposerHelper.flagsFor(385);
        FrameRendererHelper.drawContent(this.checked, this.onChange, this.content, this.modifier, this.enabled,
                this.toggleHolder, this.sizeKey, this.rowColors, this.widgetStyle, composer, flags);
        return UnitResult.INSTANCE;
    }
}
