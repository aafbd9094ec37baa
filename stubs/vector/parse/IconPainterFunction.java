// Stand-in for Compose foundation's drawing of a platform Drawable or Icon as a menu item's icon: it emits the icon.
package vector.parse;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;

public final class IconPainterFunction {
    public static final IconPainterFunction INSTANCE = new IconPainterFunction();

    public void drawDrawable(Drawable drawable, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("Icon", drawable));
    }

    public void drawIcon(Icon icon, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("Icon", icon));
    }
}
