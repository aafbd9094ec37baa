// Stand-in for kotlinx.coroutines' dropWhile collector: it drops values while the action says so, then lets every value through (the flag records that).
package app.coroutineflow;

import coroutines.Continuation;
import holder.GuardAction;
import kotlin.jvm.internal.Ref;
import velteno.UnitResult;

public final class FlagGuardCollector implements FlowCollector {
    public final Ref.BooleanRef passing;
    public final FlowCollector downstream;
    public final GuardAction action;

    public FlagGuardCollector(Ref.BooleanRef passing, FlowCollector downstream, GuardAction action) {
        this.passing = passing;
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (!passing.element && action.drops(value)) {
            return UnitResult.INSTANCE;
        }
        passing.element = true;
        return downstream.emit(value, continuation);
    }
}
