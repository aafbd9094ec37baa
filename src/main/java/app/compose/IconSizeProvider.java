/*
 * Turns a float from a producer into a Dp size, interpolating with 24 and 16 as end points on each
 * call so the size follows the producer's current value.
 */
package app.compose;

import app.auxiliary.FloatProducer;

import unit.Dp;

import functions.Function0;

import math.MathHelpers;

public final class IconSizeProvider implements Function0 {
    public final int kind;
    public final FloatProducer sizeProvider;

    public IconSizeProvider(FloatProducer sizeProvider, int kind) {
        this.kind = kind;
        this.sizeProvider = sizeProvider;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.kind;
        FloatProducer widthProvider = this.sizeProvider;
        switch (i) {
            case 0:
                // The producer is read on every invoke, not cached; both kinds run the same
                // computation.
                return new Dp(MathHelpers.lerp(24.0f, 16.0f, widthProvider.invoke()));
            default:
                return new Dp(MathHelpers.lerp(24.0f, 16.0f, widthProvider.invoke()));
        }
    }
}
