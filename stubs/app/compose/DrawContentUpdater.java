// Stand-in for the restart lambda of Material3's DropdownMenu: it composes DropdownMenu.dropdownMenu again with what it was given.
package app.compose;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import content.ContentProvider;
import functions.Function0;
import functions.Function2;
import graphics.OutlineShape;
import overlay.PopupProperties;
import runtime.ComposableLambda;
import scope.ScrollState;

public final class DrawContentUpdater implements Function2 {
    private final boolean isOpen;
    private final Function0 onClose;
    private final ContentProvider modifier;
    private final long offset;
    private final ScrollState scrollState;
    private final PopupProperties properties;
    private final OutlineShape shape;
    private final long containerColor;
    private final float elevation;
    private final ComposableLambda content;
    private final int changed;
    private final int changed1;

    public DrawContentUpdater(boolean isOpen, Function0 onClose, ContentProvider modifier, long offset, ScrollState scrollState,
            PopupProperties properties, OutlineShape shape, long containerColor, float elevation, ComposableLambda content,
            int changed, int changed1) {
        this.isOpen = isOpen;
        this.onClose = onClose;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.properties = properties;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DropdownMenu.dropdownMenu(isOpen, onClose, modifier, offset, scrollState, properties, shape, containerColor, elevation,
                content, (CompositionContext) composer, ComposerHelper.updateChangedFlags(changed | 1),
                ComposerHelper.updateChangedFlags(changed1));
        return velteno.UnitResult.INSTANCE;
    }
}
