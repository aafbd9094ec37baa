// Stand-in for the title and subtitle text rows: each emits its text with its modifier and colour.
package app.compose;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import content.ContentProvider;
import shape.SubtitleScope;
import theme.TitleScope;

public final class RowLayout {
    public static void renderTitle(TitleScope scope, String label, ContentProvider modifier, long color, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("title", label, modifier, color));
    }

    public static void renderSubtitle(SubtitleScope scope, String label, ContentProvider modifier, long color, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("subtitle", label, modifier, color));
    }
}
