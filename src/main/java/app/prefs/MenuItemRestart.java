package app.prefs;

import app.compose.LongSixTuple;

import app.holder.ComposerHelper;

import app.holder.CompositionContext;

import app.holder.ContentHolder;

import functions.Function0;

import functions.Function2;

import velteno.SetUtils;

import velteno.UnitResult;

import nUl.Binding;

import interactionsource.ModifierScope;

import app.spacing.LayoutScope;

import content.ContentProvider;

/**
 * Forwards its eight fields and the composition context to SetUtils.registerAllWithFinally.
 */
public final class MenuItemRestart implements Function2 {
    public final ContentHolder text;
    public final Binding icon;
    public final Function0 onClick;
    public final ContentProvider modifier;
    public final boolean enabled;
    public final LongSixTuple colors;
    public final LayoutScope padding;
    public final ModifierScope source;

    public MenuItemRestart(ContentHolder contentHolder, Binding binding, Function0 function0, ContentProvider contentProvider, boolean z, LongSixTuple longSixTuple, LayoutScope layoutScope, ModifierScope modifierScope, int i) {
        this.text = contentHolder;
        this.icon = binding;
        this.onClick = function0;
        this.modifier = contentProvider;
        this.enabled = z;
        this.colors = longSixTuple;
        this.padding = layoutScope;
        this.source = modifierScope;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException, and a null second argument throws
        // NullPointerException.
        CompositionContext compositionContext = (CompositionContext) obj;
        ((Integer) obj2).intValue();
        // Fields go in constructor order, followed by the context and the key from
        // ComposerHelper.updateChangedFlags(49).
        SetUtils.registerAllWithFinally(this.text, this.icon, this.onClick, this.modifier, this.enabled, this.colors, this.padding, this.source, compositionContext, ComposerHelper.updateChangedFlags(49));
        // Always returns UnitResult.INSTANCE.
        return UnitResult.INSTANCE;
    }
}
