// Stand-in for the Material3 composables that the files call here: MaterialComposables (it emits the menu's card with what it is given and runs the menu's content), SnackbarHost, DropdownMenuItemContent and CheckboxImpl.
package app.provider;

import anim.keyframe.MutableTransitionState;
import app.holder.ComposerImpl;
import app.holder.ContentHolder;
import graphics.OutlineShape;
import runtime.ComposableLambda;
import scope.ScrollState;
import ui.Modifier;

public final class MaterialComposables {
    public static void applyContent(Modifier modifier, MutableTransitionState expandedStates, ContentHolder transformOrigin, ScrollState scrollState,
            OutlineShape shape, long containerColor, float tonalElevation, ComposableLambda content, ComposerImpl composer, int changed) {
        // The changed bits are ignored, so every call emits again, while Material3 composables use
        // them to skip unchanged calls.
        composer.emit(new ComposerImpl.Node("dropdown menu", modifier, expandedStates, transformOrigin, scrollState, shape, containerColor, tonalElevation));
        content.invoke(composer, 0);
    }

    /** SnackbarHost: emits the host of hostState's current snackbar. */
    public static void applyTarget(app.compose.SnackbarHostState hostState, Modifier modifier, app.holder.CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("snackbar host", hostState, modifier));
    }

    /** DropdownMenuItemContent: emits the item with its click and state, then composes its text. */
    public static void applyLayout(ComposableLambda text, functions.Function0 onClick, Modifier modifier, boolean enabled, app.compose.MenuItemColors colors,
            app.spacing.LayoutScope contentPadding, interaction.InteractionSourceHandle interactionSource, app.holder.CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("menu item", onClick, modifier, enabled, colors, contentPadding, interactionSource));
        text.invoke(composer, 0);
    }

    /** CheckboxImpl: emits the checkbox box with its state, colours and the check mark's and outline's strokes. */
    public static void applyToggle(boolean enabled, app.owner.ToggleableState state, Modifier modifier, app.holder.ComposeKey colors,
            app.draw.Stroke checkmarkStroke, app.draw.Stroke outlineStroke, app.holder.CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("checkbox", enabled, state, modifier, colors, checkmarkStroke, outlineStroke));
    }
}
