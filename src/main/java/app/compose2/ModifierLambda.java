package app.compose2;

import aux.a6;

import app.holder.s_2;
import app.holder.y_2;

import prn.y2;

/**
 * Stored in the scope record by renderIndicator. Invoking it calls renderIndicator again with the
 * captured modifier, state and start time.
 */
public final class ModifierLambda implements i.finally__2 {
    public final a6 modifier;

    public final long startTime;

    public final y2 state;

    /**
     * changed is not kept. invoke always passes y_2.native__3(1) instead.
     */
    public ModifierLambda(a6 modifier, y2 state, long startTime, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        int changed = y_2.native__3(1);
        AnimationHelper.renderIndicator(this.modifier, this.state, this.startTime, composer, changed);
        return velteno.instanceof__2.INSTANCE;
    }
}
