// Stand-in for Material3's IconButton: it emits the button and composes its content.
package renderer;

import app.compose.IconButtonColors;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import functions.Function0;
import graphics.Shape;
import runtime.ComposableLambda;
import ui.Modifier;

public final class IconButton {
    public static void drawLayout(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Shape shape,
            ComposableLambda content, CompositionContext composer, int changed, int defaults) {
        drawLayoutSimple(modifier, onClick, enabled, shape, colors, content, composer, changed);
    }

    public static void drawLayoutSimple(Modifier modifier, Function0 onClick, boolean enabled, Shape shape, IconButtonColors colors,
            ComposableLambda content, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("IconButton", onClick, modifier, enabled, colors, shape));
        // Composes the content with no content colour provided, while Material3's IconButton
        // provides the colour from its colors.
        content.invoke(composer, 0);
    }
}
