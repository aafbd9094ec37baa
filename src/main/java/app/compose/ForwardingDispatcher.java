/*
 * Stores one fixed argument list for a menu-item style composable and replays it when invoked with
 * a composer and an Integer. Both branches of invoke pass every stored field in the same order.
 * The only thing the ordinal changes is which composable receives them.
 */
package app.compose;

import velteno.UnitResult;

import functions.Function0;
import functions.Function2;

import app.provider.MaterialComposables;

import runtime.ComposableLambda;

import interaction.InteractionSourceHandle;

import app.spacing.LayoutScope;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;

import content.ContentProvider;

/**
 * Re-invokes one of two composables with the same argument list. Ordinal 0 goes to
 * DropdownMenu.dropdownMenuItem, any other value to MaterialComposables.applyLayout.
 */
public final class ForwardingDispatcher implements Function2 {
    /**
     * Taken from the last constructor parameter: 0 selects dropdownMenuItem, and every other value
     * selects applyLayout.
     */
    public final int ordinal;
    public final ComposableLambda text;
    public final Function0 onClick;
    public final ContentProvider modifier;
    public final boolean enabled;
    public final MenuItemColors colors;
    public final LayoutScope contentPadding;
    public final InteractionSourceHandle interactionSource;
    /**
     * Recomposition flags captured at construction. invoke ORs in bit 0 before handing them to
     * flagsFor, so 4 becomes 5.
     */
    public final int changed;

    /**
     * Note the order: changed comes before the ordinal.
     */
    public ForwardingDispatcher(ComposableLambda text, Function0 onClick, ContentProvider modifier, boolean enabled, MenuItemColors colors,
            LayoutScope contentPadding, InteractionSourceHandle interactionSource, int changed, int ordinal) {
        this.ordinal = ordinal;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int ordinal = this.ordinal;
        int changed = this.changed;
        switch (ordinal) {
            case 0:
                {
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    int flags = ComposerHelper.flagsFor(changed | 1);
                    DropdownMenu.dropdownMenuItem(text, onClick, modifier, enabled, colors, contentPadding,
                            interactionSource, composer, flags);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    int flags = ComposerHelper.flagsFor(changed | 1);
                    // Receives exactly the same arguments as the dropdownMenuItem branch; only the
                    // callee differs.
                    MaterialComposables.applyLayout(text, onClick, modifier, enabled, colors, contentPadding,
                            interactionSource, composer, flags);
                    return UnitResult.INSTANCE;
                }
        }
    }
}
