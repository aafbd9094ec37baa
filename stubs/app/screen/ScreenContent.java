// Stand-in for the screen-content composable a restart lambda calls again: it runs the content.
package app.screen;

import app.content.ContentLambda;
import app.holder.CompositionContext;
import app.ui.ContentModel;
import ui.Modifier;

public final class ScreenContent {
    private ScreenContent() {
    }

    public static void render(Modifier modifier, ContentModel model, ContentLambda content, CompositionContext composer, int changed) {
        content.invoke(composer, 0);
    }
}
