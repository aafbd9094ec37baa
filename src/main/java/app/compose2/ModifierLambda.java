package app.compose2;

import aux.OffsetProvider;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import ui.Modifier;

/**
 * Stored in the scope record by renderIndicator. Invoking it calls renderIndicator again with the
 * captured modifier, state and start time.
 */
public final class ModifierLambda implements functions.Function2 {
    public final OffsetProvider modifier;

    public final long startTime;

    public final Modifier state;

    /**
     * changed is not kept. invoke always passes ComposerHelper.updateChangedFlags(1) instead.
     */
    public ModifierLambda(OffsetProvider modifier, Modifier state, long startTime, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CompositionContext composer = (CompositionContext) composerArg;
        int changed = ComposerHelper.updateChangedFlags(1);
        AnimationHelper.renderIndicator(this.modifier, this.state, this.startTime, composer, changed);
        return velteno.UnitResult.INSTANCE;
    }
}
