// Stand-in for Material3's ChipContent: it emits the chip's content row and composes its label; selectableChip stands in for SelectableChip.
package app.compose;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import app.mapping.TextStyleSpec;
import app.spacing.LayoutScope;
import runtime.ComposableLambda;

public final class ChipContent {
    /**
     * Unlike Material3's ChipContent, which lays out leading and trailing icons around the label
     * in a row, only the label is composed here, and the icon colours are not recorded.
     */
    public static void label(ComposableLambda label, TextStyleSpec labelTextStyle, long labelColor, long leadingIconColor,
            long trailingIconColor, float minHeight, LayoutScope padding, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("ChipContent", labelTextStyle, labelColor, minHeight, padding));
        label.invoke(composer, 0);
    }

    /** label under the types the chip's content lambda (ChipContentLambda) passes: the colours are recorded, the label only passed on. */
    public static void label(pipeline.PipelineStage label, values.TextStyle labelTextStyle, long labelColor, long leadingIconColor,
            long trailingIconColor, float minHeight, LayoutScope padding, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("ChipContent", labelTextStyle, labelColor, leadingIconColor, trailingIconColor, minHeight, padding));
    }

    /** Material3's SelectableChip, as its restart (SelectableChipRecomposeLambda) calls it: the chip is recorded with its state and colours, and its label composed. */
    public static void selectableChip(boolean selected, content.ContentProvider modifier, functions.Function0 onClick, boolean enabled, ComposableLambda label,
            TextStyleSpec labelTextStyle, graphics.Shape shape, SelectableChipColors colors, DefaultInsets elevation, foundation.BorderSpec border,
            float minHeight, LayoutScope padding, CompositionContext composer, int changed, int changed1) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("SelectableChip", selected, modifier, onClick, enabled, colors, elevation, border, minHeight, changed, changed1));
        // Unlike Material3's SelectableChip, which wraps the content in a Surface and ChipContent,
        // the label is composed bare here, and shape, text style and padding are not recorded.
        label.invoke(composer, 0);
    }
}
