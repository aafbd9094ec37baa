// Stand-in for kotlinx.coroutines' sharing parts under the bundled names (shareIn/stateIn): the shared flow, its helpers and when sharing starts; they hand on to kotlinx.coroutines.
package app.coroutine3

import coroutines.Continuation
import intrinsics.callSuspending
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import flowsharing.FlowSource
import flowsharing.asFlow
import flowsharing.BundledFlow

/** The shared flow a sharing coroutine fills: a value emitted into it is replayed to later subscribers. */
open class aux_2 private constructor(@JvmField val shared: MutableSharedFlow<Any?>) : FlowSource(shared), FlowCollector {
    constructor() : this(MutableSharedFlow(replay = 1))

    @JvmField
    val subscriptionCount: StateFlow<Int> = shared.subscriptionCount

    /** The number of subscribers, as a flow. */
    fun default__2(): BundledFlow = FlowSource(subscriptionCount)

    /** Resets the replay cache to value. */
    fun else__3(value: Any?) {
        shared.tryEmit(value)
    }

    override fun emit(value: Any?, continuation: Continuation<*>?): Any? = callSuspending(continuation) { shared.emit(value) }
}

/** When sharing starts and stops: the commands it derives from the subscription count. */
interface synchronized__2 {
    fun continue__3(subscriptionCount: BundledFlow): BundledFlow
}

object static__2 {
    /** The marker of a state flow that has no value. */
    @JvmField
    val assert__3 = Any()

    /** The flow without repeats of equal values. */
    @JvmStatic
    fun const__3(flow: BundledFlow): BundledFlow = FlowSource(flow.asFlow().distinctUntilChanged())

    /** The flow with the given buffer. */
    @JvmStatic
    fun class__3(flow: BundledFlow, capacity: Int): BundledFlow = flow

    /** Waits for the first value that predicate accepts. */
    @JvmStatic
    fun default__2(flow: BundledFlow, predicate: Any?, cont: Continuation<*>?): Any? =
        callSuspending(cont) { flow.asFlow().first(predicate as suspend (Any?) -> Boolean) }
}
