package app.compose;

import app.holder.CompositionContext;
import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;

import values.TextStyle;

import velteno.UnitResult;

import functions.Function2;

import pipeline.PipelineStage;

import app.spacing.LayoutScope;

public final class ChipContentLambda implements Function2 {
    public final LayoutScope padding;
    public final boolean selected;
    public final TextStyle labelTextStyle;
    public final PipelineStage label;
    public final float minHeight;
    public final boolean enabled;
    public final SelectableChipColors colors;

    public ChipContentLambda(SelectableChipColors colors, boolean enabled, boolean selected, PipelineStage label, TextStyle labelTextStyle, float minHeight, LayoutScope padding) {
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.labelTextStyle = labelTextStyle;
        this.minHeight = minHeight;
        this.padding = padding;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CompositionContext composer = (CompositionContext) obj;
        int changed = ((Number) obj2).intValue();
        // Uses only the low bits of the int argument. shouldRun is false only when the low two bits
        // equal 2, and only bit 0 reaches shouldExecute. For example, 6 gives shouldRun false and
        // bit 0.
        boolean shouldRun = (changed & 3) != 2;
        changed &= 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute refuses, skipToGroupEnd runs and label is skipped.
        if (composerImpl.shouldExecute(changed, shouldRun)) {
            ComposeKey key = ComposeDefaults.key;
            SelectableChipColors colors = this.colors;
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            // All three values come from the same triple. enabled false gives the disabled colors.
            // enabled true with selected false gives the plain colors. Both true gives the selected colors.
            long labelColor = !enabled ? colors.disabledLabelColor : !selected ? colors.labelColor : colors.selectedLabelColor;
            long leadingIconColor = !enabled ? colors.disabledLeadingIconColor : !selected ? colors.leadingIconColor : colors.selectedLeadingIconColor;
            long trailingIconColor = !enabled ? colors.disabledTrailingIconColor : !selected ? colors.trailingIconColor : colors.selectedTrailingIconColor;
            // The trailing 0 is passed as label's final int.
            ChipContent.label(this.label, this.labelTextStyle, labelColor, leadingIconColor, trailingIconColor, this.minHeight, this.padding, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
