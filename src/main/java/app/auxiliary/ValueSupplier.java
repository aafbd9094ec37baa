/*
 * Zero-argument supplier that reads a state on each call and derives a value from it. Kinds 0 and
 * 1 both report whether a float state is strictly positive, so 0.0 and negative values give false.
 * Kind 2 and any higher kind wrap the state's raw offset bits in a BoxedOffset.
 */
package app.auxiliary;

import input.MotionDefaults;

import app.holder.State;

import functions.Function0;

import keyframe.Curve;

import events.BoxedOffset;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final State state;

    public ValueSupplier(State valueSource2, int i) {
        this.kind = i;
        this.state = valueSource2;
    }

    @Override // functions.Function0
    public final Object invoke() {
        long j;
        State valueSource2 = this.state;
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (((Number) valueSource2.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                if (((Number) valueSource2.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                j = ((BoxedOffset) valueSource2.getValue()).raw;
                // A new box is returned on each call, carrying the same raw bits as the state's
                // offset.
                return new BoxedOffset(j);
            default:
                Curve curve = MotionDefaults.curve;
                j = ((BoxedOffset) valueSource2.getValue()).raw;
                return new BoxedOffset(j);
        }
    }
}
