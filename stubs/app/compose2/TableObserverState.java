// Stand-in for Compose foundation's text-field helpers: the platform's default key mapping, which in a plain stand-in maps no key to a command.
package app.compose2;

import app.element.i0_2;

public final class TableObserverState {
    public static final i0_2 defaultKeyMap = event -> 0;

    /** A pixel size rounded up to whole pixels (ceilToIntPx). */
    public static int toBits(float px) {
        return (int) Math.ceil(px);
    }

    /** BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines): a plain stand-in records the text among the pass's nodes. */
    public static void renderLayout(String text, ui.Modifier modifier, COm4.TextAttributes style, int overflow, boolean softWrap,
            int maxLines, int minLines, app.holder.CompositionContext composer, int changed, int defaults) {
        ((app.holder.ComposerImpl) composer).emit(new app.holder.ComposerImpl.Node("Text", text, modifier, style, maxLines, minLines));
    }
}
