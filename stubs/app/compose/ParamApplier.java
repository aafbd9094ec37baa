// Stand-in for Material3's Text composable: it emits a text node with what it is given.
package app.compose;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import fontfamily.FontWeight;
import fontfamily.FontStyle;
import ui.Modifier;
import values.TextStyle;

public final class ParamApplier {
    public static void apply(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, CompositionContext composer,
            int changed, int changed1, int defaults) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("text", text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing,
                lineHeight, overflow, softWrap, maxLines, minLines, style));
    }
}
