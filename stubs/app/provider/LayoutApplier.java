// Stand-in for Material3's DropdownMenuContent: it emits the menu's card with what it is given and runs the menu's content.
package app.provider;

import anim.keyframe.MutableTransitionState;
import app.holder.ComposerImpl;
import app.holder.ContentHolder;
import graphics.OutlineShape;
import runtime.ComposableLambda;
import scope.ScopeRef;
import ui.Modifier;

public final class LayoutApplier {
    public static void applyContent(Modifier modifier, MutableTransitionState expandedStates, ContentHolder transformOrigin, ScopeRef scrollState,
            OutlineShape shape, long containerColor, float tonalElevation, ComposableLambda content, ComposerImpl composer, int changed) {
        composer.emit(new ComposerImpl.Node("dropdown menu", modifier, expandedStates, transformOrigin, scrollState, shape, containerColor, tonalElevation));
        content.invoke(composer, 0);
    }

    /** SnackbarHost: emits the host of hostState's current snackbar. */
    public static void applyTarget(app.compose.ActionTarget hostState, Modifier modifier, app.holder.CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("snackbar host", hostState, modifier));
    }

    /** DropdownMenuItemContent: emits the item with its click and state, then composes its text. */
    public static void applyLayout(ComposableLambda text, functions.Function0 onClick, Modifier modifier, boolean enabled, app.compose.TextProvider colors,
            app.spacing.LayoutScope contentPadding, interaction.InteractionSourceHandle interactionSource, app.holder.CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("menu item", onClick, modifier, enabled, colors, contentPadding, interactionSource));
        text.invoke(composer, 0);
    }

    /** CheckboxImpl: emits the checkbox box with its state, colours and the check mark's and outline's strokes. */
    public static void applyToggle(boolean enabled, app.owner.MappingOwner state, Modifier modifier, app.holder.ComposeKey colors,
            app.draw.Rect checkmarkStroke, app.draw.Rect outlineStroke, app.holder.CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("checkbox", enabled, state, modifier, colors, checkmarkStroke, outlineStroke));
    }
}
