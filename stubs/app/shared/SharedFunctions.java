// Stand-in for kotlinx.collections.immutable's indexSegment: the 5 hash bits that pick a trie slot at a shift.
package app.shared;

public final class SharedFunctions {
    public static int indexSegment(int hash, int shift) {
        return (hash >>> shift) & 31;
    }

    /** A shared content composable: it runs the content. */
    public static void renderContent(app.compose.ContentState state, ui.Modifier modifier, functions.Function3 content, app.holder.CompositionContext composer, int changed) {
        content.invoke(state, composer, changed);
    }
}
