package app.compose;

import velteno.UnitResult;

import functions.Function0;
import functions.Function2;

import app.provider.LayoutApplier;

import runtime.ComposableLambda;

import interaction.InteractionSourceHandle;

import app.spacing.LayoutScope;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;

import content.ContentProvider;

/**
 * Re-invokes one of two composables with the same argument list. Ordinal 0 goes to
 * DropdownMenu.dropdownMenuItem, any other value to LayoutApplier.applyLayout.
 */
public final class ForwardingDispatcher implements Function2 {
    public final int ordinal;
    public final ComposableLambda content;
    public final Function0 action;
    public final ContentProvider modifier;
    public final boolean enabled;
    public final TextProvider textProvider;
    public final LayoutScope layoutScope;
    public final InteractionSourceHandle elementLayout;
    public final int changed;

    /**
     * Note the order: i is changed and i2 is the ordinal.
     */
    public ForwardingDispatcher(ComposableLambda internalModel, Function0 function0, ContentProvider contentProvider, boolean z, TextProvider textProvider,
            LayoutScope layoutScope, InteractionSourceHandle elementLayout, int i, int i2) {
        this.ordinal = i2;
        this.content = internalModel;
        this.action = function0;
        this.modifier = contentProvider;
        this.enabled = z;
        this.textProvider = textProvider;
        this.layoutScope = layoutScope;
        this.elementLayout = elementLayout;
        this.changed = i;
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
                    // The low bit of changed is forced before flagsFor, and the Integer argument's
                    // value is unused.
                    int flags = ComposerHelper.flagsFor(changed | 1);
                    DropdownMenu.dropdownMenuItem(content, action, modifier, enabled, textProvider, layoutScope,
                            elementLayout, composer, flags);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    int flags = ComposerHelper.flagsFor(changed | 1);
                    LayoutApplier.applyLayout(content, action, modifier, enabled, textProvider, layoutScope,
                            elementLayout, composer, flags);
                    return UnitResult.INSTANCE;
                }
        }
    }
}
