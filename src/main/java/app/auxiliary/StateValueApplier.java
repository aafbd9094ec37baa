/*
 * Single-argument callback that pushes a state's current value into graphics. Kind 0 sets a
 * layer's alpha from a numeric state, and any other kind fills a draw context with a color state.
 * The state is read on every call, so each invocation uses its latest value.
 */
package app.auxiliary;

import drawing.DrawContext;

import graphics.LayerScope;
import graphics.Color;

import app.holder.State;

import velteno.UnitResult;

import functions.Function1;

public final class StateValueApplier implements Function1 {
    public final int kind;
    public final State state;

    public StateValueApplier(State valueSource2, int i) {
        this.kind = i;
        this.state = valueSource2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((LayerScope) obj).setAlpha(((Number) this.state.getValue()).floatValue());
                return UnitResult.INSTANCE;
            default:
                DrawContext drawContext = (DrawContext) obj;
                long j = ((Color) this.state.getValue()).value;
                Color.Companion.getClass();
                // An unspecified color draws nothing and returns immediately.
                if (!Color.areEqual(j, Color.UNSPECIFIED)) {
                    DrawContext.fillDefault(drawContext, j, 0L, 126);
                }
                return UnitResult.INSTANCE;
        }
    }
}
