// Stand-in for Material3's ProvideContentColor and ProvideContentColorTextStyle: the content runs with the colour (and style) provided.
package render;

import app.compose.MappingRenderer;
import app.compose.StateChange;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import functions.Function2;
import graphics.PackedValue;
import mapping.TextAppearance;

public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void renderContent(long color, Function2 content, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).provide(StateChange.key, new PackedValue(color));
        content.invoke(composer, changed >> 3 & 14);
    }

    public static void renderStyledContent(long color, TextAppearance style, Function2 content, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).provide(MappingRenderer.localTextStyle, style);
        renderContent(color, content, composer, changed >> 3);
    }
}
