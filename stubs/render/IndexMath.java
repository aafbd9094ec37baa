// Stand-in for Compose foundation's lazy-layout modifiers and LazyLayout itself: the modifiers pass through; LazyLayout emits one node with what it is given.
package render;

import app.holder.ComposerImpl;
import content.ContentProvider;

public final class IndexMath {
    private IndexMath() {
    }

    public static ContentProvider createIndex(Object companion, Object beyondBounds, Object source, Object orientation) {
        return ContentProvider.Companion;
    }

    public static ContentProvider applyIndex(ContentProvider modifier, Object itemProvider, Object semantics, Object orientation, boolean userScrollEnabled) {
        return modifier;
    }

    public static void setIndex(Object itemProvider, ContentProvider modifier, Object prefetchState, RenderContext policy, ComposerImpl composer, int changed) {
        composer.emit(new ComposerImpl.Node("LazyLayout", itemProvider, modifier, prefetchState, policy));
    }
}
