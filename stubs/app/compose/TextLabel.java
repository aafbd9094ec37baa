// Stand-in for Material3's Text composable: it emits the text it is given.
package app.compose;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;

/**
 * Every argument but text is ignored, unlike Material3's Text.
 */
public final class TextLabel {
    public static void render(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            CompositionContext composer, int changed, int changed1, int defaults) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("Text", text));
    }
}
