package app.compose;

import dimension.Density;

import events.BoxedOffset;

import graphics.GraphicsLayerScope;

import velteno.UnitResult;

import functions.Function0;
import functions.Function1;

/**
 * Dispatches on kind. Kind 0 sets the source's number as the alpha on a GraphicsLayerScope. Any other
 * kind returns the source's value cast to BoxedOffset.
 */
public final class SwitchFunction1 implements Function1 {
    public final int kind;
    public final Function0 source;

    public SwitchFunction1(int kind, Function0 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope receiver = (GraphicsLayerScope) obj;
                receiver.setAlpha(((Number) this.source.invoke()).floatValue());
                return UnitResult.INSTANCE;
            default:
                Density receiver2 = (Density) obj;
                return ((BoxedOffset) this.source.invoke());
        }
    }
}
