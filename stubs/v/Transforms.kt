// Stand-in for kotlinx.coroutines' transformLatest flow and the collector that ignores values, handing on to kotlinx.coroutines.
package v

import app.coroutineflow.FlowCollector
import coroutines.Continuation
import kotlinx.coroutines.flow.transformLatest
import u.FlowSource
import u.asFlow
import u.const__2
import velteno.UnitResult

class false__2(
    @JvmField val transform: Any?,
    @JvmField val flow: const__2,
    @JvmField val context: Any?,
    @JvmField val capacity: Int,
    @JvmField val onOverflow: Int,
) : const__2 {
    override fun assert__3(collector: Any?, cont: Continuation<*>?): Any? =
        FlowSource(flow.asFlow().transformLatest(transform as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit)).assert__3(collector, cont)
}

object instanceof__2 {
    @JvmField
    val INSTANCE = FlowCollector { _, _ -> UnitResult }
}
