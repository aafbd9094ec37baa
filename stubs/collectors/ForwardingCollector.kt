// Stand-in for kotlinx.coroutines' forwarding collectors: each value goes on to the target collector.
package collectors

import app.coroutineflow.FlowCollector
import coroutines.Continuation

class ForwardingCollector(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation<*>?): Any? = (target as FlowCollector).emit(value, continuation)
}

/** A flow source that emits what its block reads (snapshotFlow); without snapshots it reads once. */
class BlockFlowSource(@JvmField val block: Any?, @JvmField val continuation: Any?) {
    fun emitTo(collector: FlowCollector, cont: Continuation<*>?): Any? = collector.emit((block as functions.Function0<*>).invoke(), cont)
}
