// Stand-in for Compose foundation's Image(painter, modifier, alignment, contentScale): the composer records the node with what it is given.
package app.widget;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;

public final class ImageComposables {
    private ImageComposables() {
    }

    public static void draw(app.graphics.ImageSource image, content.ContentProvider modifier, app.modifier.Placement alignment,
            app.modifier.ContentScaling scaling, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("Image", image, modifier, alignment, scaling));
    }
}
