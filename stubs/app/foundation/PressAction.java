// Stand-in for Compose foundation's clickable onPress (handlePressInteraction): the press at the down position goes into the interaction source and the press state.
package app.foundation;

import app.holder.MutableState;
import functions.Function3;
import interactions.PendingEvent;

public final class PressAction implements Function3 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState state;
    public final interactionsource.MutableInteractionSource source;
    public final Object completion;

    public PressAction(kotlinx.coroutines.CoroutineScope scope, MutableState state, interactionsource.MutableInteractionSource source, Object completion) {
        this.scope = scope;
        this.state = state;
        this.source = source;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object pressScope, Object offset, Object continuation) {
        // The press is added at once and never released, unlike Compose, which later emits a
        // release or cancel.
        PendingEvent press = new PendingEvent();
        source.interactions.add(press);
        state.setValue(press);
        return velteno.UnitResult.INSTANCE;
    }
}
