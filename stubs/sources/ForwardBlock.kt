// Stand-in for a bundled merged collector that forwards each value selected from a source to a sink.
package sources

import app.coroutineflow.FlowCollector
import coroutines.Continuation
import state.Sink
import streams.Source

class ForwardBlock(@JvmField val collector: FlowCollector, @JvmField val source: Source, @JvmField val sink: Sink, @JvmField val kind: Int) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation<*>?): Any? = sink.emit(value, continuation)
}
