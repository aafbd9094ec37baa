/*
 * FlowCollector that writes each emitted value into a ContentHolder. emit stores the value via
 * setValue and returns UnitResult.INSTANCE without suspending. The index chosen at construction
 * selects a branch, but every branch, including default, does the same thing.
 */
package app.state;

import coroutines.Continuation;

import app.holder.ContentHolder;

import velteno.UnitResult;

import app.coroutineflow.FlowCollector;

public final class ValueSetter implements FlowCollector {
    public final int index;
    public final ContentHolder state;

    public ValueSetter(ContentHolder state, int index) {
        this.index = index;
                this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any index outside 0 to 2, negative or large, falls to default, so no index is rejected.
        switch (this.index) {
            case 0:
                this.state.setValue(value);
                return UnitResult.INSTANCE;
            case 1:
                this.state.setValue(value);
                return UnitResult.INSTANCE;
            case 2:
                this.state.setValue(value);
                return UnitResult.INSTANCE;
            default:
                this.state.setValue(value);
                return UnitResult.INSTANCE;
        }
    }

}
