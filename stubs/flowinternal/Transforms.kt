// Stand-in for kotlinx.coroutines' transformLatest flow and the collector that ignores values, handing on to kotlinx.coroutines.
package flowinternal

import app.coroutineflow.FlowCollector
import coroutines.Continuation
import kotlinx.coroutines.flow.transformLatest
import flowsharing.FlowSource
import flowsharing.asFlow
import flowsharing.BundledFlow
import velteno.UnitResult

class ChannelFlowTransformLatest(
    @JvmField val transform: Any?,
    @JvmField val flow: BundledFlow,
    @JvmField val context: Any?,
    @JvmField val capacity: Int,
    @JvmField val onOverflow: Int,
) : BundledFlow {
    /**
     * Context, capacity and onOverflow are ignored; kotlinx.coroutines' transformLatest flow
     * applies them to its channel.
     */
    override fun collect(collector: Any?, cont: Continuation<*>?): Any? =
        FlowSource(flow.asFlow().transformLatest(transform as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit)).collect(collector, cont)
}

object NopCollector {
    @JvmField
    val INSTANCE = FlowCollector { _, _ -> UnitResult }
}
