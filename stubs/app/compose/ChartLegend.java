// Stand-in for Material3's ChipContent: it emits the chip's content row and composes its label.
package app.compose;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import app.mapping.TextStyleSpec;
import app.spacing.LayoutScope;
import runtime.ComposableLambda;

public final class ChartLegend {
    public static void label(ComposableLambda label, TextStyleSpec labelTextStyle, long labelColor, long leadingIconColor,
            long trailingIconColor, float minHeight, LayoutScope padding, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("ChipContent", labelTextStyle, labelColor, minHeight, padding));
        label.invoke(composer, 0);
    }
}
