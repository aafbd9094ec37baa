// Stand-in for Material3 Surface's content provider: ProvideContentColorTextStyle around the surface content.
package surface;

import app.holder.CompositionContext;
import functions.Function2;
import mapping.TextAppearance;
import render.ContentRenderer;

public final class SurfaceContent {
    private SurfaceContent() {
    }

    public static void render(long color, TextAppearance style, Function2 content, CompositionContext composer, int changed) {
        ContentRenderer.renderStyledContent(color, style, content, composer, changed);
    }
}
