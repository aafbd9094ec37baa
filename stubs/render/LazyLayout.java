// Stand-in for Compose foundation's lazy-layout modifiers and LazyLayout itself: the modifiers pass through; LazyLayout emits one node with what it is given, then composes each item in order.
package render;

import app.holder.ComposerImpl;
import content.ContentProvider;
import kotlin.reflect.KProperty0;
import model.LazyLayoutItemProvider;

public final class LazyLayout {
    private LazyLayout() {
    }

    public static ContentProvider createIndex(Object companion, Object beyondBounds, Object source, Object orientation) {
        return ContentProvider.Companion;
    }

    public static ContentProvider applyIndex(ContentProvider modifier, Object itemProvider, Object semantics, Object orientation, boolean userScrollEnabled) {
        return modifier;
    }

    public static void setIndex(Object itemProvider, ContentProvider modifier, Object prefetchState, LazyLayoutMeasurePolicy policy, ComposerImpl composer, int changed) {
        composer.emit(new ComposerImpl.Node("LazyLayout", itemProvider, modifier, prefetchState, policy));
        LazyLayoutItemProvider provider = (LazyLayoutItemProvider) ((KProperty0) itemProvider).get();
        // Composes every item, where Compose's LazyLayout composes only those its measure policy
        // asks for.
        for (int index = 0; index < provider.getItemCount(); index++) {
            provider.Item(index, composer, 0);
        }
    }
}
