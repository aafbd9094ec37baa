/*
 * A ProvidableCompositionLocal with two modes chosen by constructor. Mode 0 wraps a Function1 in a
 * ComputedValueHolder, returns that holder as its provider, and makes provided values with no
 * mutation policy. Mode 1 keeps the inherited provider built from the given Function0 and attaches
 * the given SnapshotMutationPolicy to each provided value.
 */
package app.holder;

import flow.ComputedDefaultProvider;

import functions.Function0;
import functions.Function1;

public final class WrappedSourceFactory extends ProvidableCompositionLocal {
    public final int mode;
    public final Object delegate;

    public WrappedSourceFactory(Function1 function1) {
        super(new ComputedDefaultProvider(29));
        this.mode = 0;
        this.delegate = new ComputedValueHolder(function1);
    }

    @Override
    public final ProvidedValue createResult(Object obj) {
        switch (this.mode) {
            case 0:
                // The third argument is true exactly when the provided value is null.
                return new ProvidedValue(this, obj, obj == null, null, true);
            default:
                return new ProvidedValue(this, obj, obj == null, (SnapshotMutationPolicy) this.delegate, true);
        }
    }

    @Override
    public Provider getProvider() {
        switch (this.mode) {
            case 0:
                // Mode 0 provides its own ComputedValueHolder instead of the inherited provider.
                return (ComputedValueHolder) this.delegate;
            default:
                return super.getProvider();
        }
    }

    public WrappedSourceFactory(SnapshotMutationPolicy transformation, Function0 policy) {
        super(policy);
        this.mode = 1;
        this.delegate = transformation;
    }
}
