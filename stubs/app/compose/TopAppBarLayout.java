// Stand-in for Material3's TopAppBarLayout: it emits the bar with its colours, text style and height, then composes the navigation icon, the title and the actions.
package app.compose;

import app.holder.ComposerImpl;
import functions.Function2;

public final class TopAppBarLayout {
    public static void render(ui.Modifier modifier, topappbar.ScrolledOffset scrolledOffset, long navigationIconColor, long titleColor, long subtitleColor,
            long actionIconColor, Function2 title, Object titleTextStyle, Object titleAlpha, Function2 navigationIcon, Function2 actions,
            float height, runtimecomposer.Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.emit(new ComposerImpl.Node("top app bar", modifier, scrolledOffset.offset(), navigationIconColor, titleColor, subtitleColor,
                actionIconColor, titleTextStyle, ((functions.Function0) titleAlpha).invoke(), height));
        // Unlike Material3, no content colour or title style is provided to these slots.
        navigationIcon.invoke(composer, 0);
        title.invoke(composer, 0);
        actions.invoke(composer, 0);
    }
}
