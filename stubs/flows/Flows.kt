// Stand-in for kotlinx.coroutines' flows in the bundled runtime's calling form: collect, state flows, flows built from a source, emitAll.
package flows

import app.coroutineflow.FlowCollector
import channels.ReceiveChannel
import collectors.BlockFlowSource
import concurrency.Scope
import coroutines.Continuation
import intrinsics.awaitStep
import functions.Function2
import intrinsics.callSuspending

interface Flow {
    fun collect(collector: FlowCollector, cont: Continuation<*>?): Any?
}

/** A flow of one value that can change; a collector gets the current one. */
open class StateFlow(@JvmField var value: Any?) : Flow {
    /**
     * Emits the current value once and returns; a kotlinx.coroutines StateFlow's collect never
     * completes, emitting each new value.
     */
    override fun collect(collector: FlowCollector, cont: Continuation<*>?): Any? = collector.emit(value, cont)
}

class LambdaFlow(@JvmField val kind: Int, @JvmField val source: BlockFlowSource) : Flow {
    override fun collect(collector: FlowCollector, cont: Continuation<*>?): Any? = source.emitTo(collector, cont)

    fun collectWith(collector: FlowCollector, cont: Continuation<*>?): Any? = collect(collector, cont)
}

/** A block that collects a flow in a scope. */
interface CollectorBlock {
    fun invoke(scope: Scope, collector: FlowCollector, cont: Continuation<*>?): Any?
}

object FlowEmitters {
    /** Emits every element of channel to collector; with consume the channel is cancelled afterwards. */
    @JvmStatic
    fun emitAll(collector: FlowCollector, channel: ReceiveChannel, consume: Boolean, cont: Continuation<*>?): Any? =
        callSuspending(cont) {
            try {
                for (element in channel.channel) awaitStep { frame -> collector.emit(element, frame) }
            } finally {
                // kotlinx.coroutines cancels with the thrown cause on failure; here the cause is
                // always null.
                if (consume) channel.cancel(null)
            }
        }
}

/** A collector that hands each value to a suspend function of it (kind 2). */
class ForwardingCollector(@JvmField val handler: Function2<Any?, Any?, Any?>, @JvmField val continuation: Any?, @JvmField val kind: Int) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation<*>?): Any? = handler.invoke(value, continuation)
}
