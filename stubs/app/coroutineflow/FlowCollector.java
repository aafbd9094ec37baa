// Stand-in for kotlinx.coroutines' FlowCollector in the bundled runtime's calling form: emit takes the continuation last.
package app.coroutineflow;

import coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
