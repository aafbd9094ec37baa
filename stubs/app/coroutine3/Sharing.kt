// Stand-in for kotlinx.coroutines' sharing parts under the bundled names (shareIn/stateIn): the shared flow, its helpers and when sharing starts.
package app.coroutine3

import coroutines.Continuation
import u.const__2
import velteno.UnitResult

/** The shared flow a sharing coroutine fills. */
open class aux_2 : const__2 {
    @JvmField
    var replayed: Any? = null

    @JvmField
    val subscriptionCount = StateFlowSource(0)

    /** The number of subscribers, as a flow. */
    fun default__2(): const__2 = subscriptionCount

    /** Resets the replay cache to value. */
    fun else__3(value: Any?) {
        replayed = value
    }

    /** A value emitted into the shared flow is replayed to later subscribers. */
    override fun assert__3(collector: Any?, cont: Continuation<*>?): Any? = UnitResult
}

/** A flow of one current value. */
class StateFlowSource(@JvmField var value: Any?) : const__2 {
    override fun assert__3(collector: Any?, cont: Continuation<*>?): Any? = (collector as FlowCollector).emit(value, cont)
}

/** When sharing starts and stops: the commands it derives from the subscription count. */
interface synchronized__2 {
    fun continue__3(subscriptionCount: const__2): const__2
}

object static__2 {
    /** The marker of a state flow that has no value. */
    @JvmField
    val assert__3 = Any()

    /** The flow without repeats of equal values; one value at a time comes through here as it is. */
    @JvmStatic
    fun const__3(flow: const__2): const__2 = flow

    /** The flow with the given buffer. */
    @JvmStatic
    fun class__3(flow: const__2, capacity: Int): const__2 = flow

    /** Waits for the first value that predicate accepts. */
    @JvmStatic
    fun default__2(flow: const__2, predicate: Any?, cont: Continuation<*>?): Any? = flow.assert__3(null, cont)
}
