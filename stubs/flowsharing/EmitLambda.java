// Stand-in for a bundled merged suspend lambda of kotlinx.coroutines' flow operators; kind 4 emits its value into the downstream collector.
package flowsharing;

import app.coroutineflow.FlowCollector;
import coroutines.Continuation;
import functions.Function2;

public final class EmitLambda implements Function2<Object, Continuation, Object> {
    public final Object target;
    public final Object argument;
    public final int kind;

    public EmitLambda(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        return ((FlowCollector) target).emit(value, continuation);
    }
}
