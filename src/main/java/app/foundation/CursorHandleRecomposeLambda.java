package app.foundation;

import aux.OffsetProvider;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import ui.Modifier;

/**
 * Stored in the scope record by cursorHandle. Invoking it calls cursorHandle again with the
 * captured offsetProvider, modifier and minimum touch target size.
 */
public final class CursorHandleRecomposeLambda implements functions.Function2 {
    public final OffsetProvider offsetProvider;

    public final long minTouchTargetSize;

    public final Modifier modifier;

    /**
     * changed is not kept. invoke always passes ComposerHelper.updateChangedFlags(1) instead.
     */
    public CursorHandleRecomposeLambda(OffsetProvider offsetProvider, Modifier modifier, long minTouchTargetSize, int changed) {
        this.offsetProvider = offsetProvider;
        this.modifier = modifier;
        this.minTouchTargetSize = minTouchTargetSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CompositionContext composer = (CompositionContext) composerArg;
        int changed = ComposerHelper.updateChangedFlags(1);
        CursorHandle.cursorHandle(this.offsetProvider, this.modifier, this.minTouchTargetSize, composer, changed);
        return velteno.UnitResult.INSTANCE;
    }
}
