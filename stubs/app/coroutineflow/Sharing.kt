// Stand-in for kotlinx.coroutines' sharing parts under the bundled names (shareIn/stateIn): the shared flow, its helpers and when sharing starts; they hand on to kotlinx.coroutines.
package app.coroutineflow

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
open class ReplaySharedFlow private constructor(@JvmField val shared: MutableSharedFlow<Any?>) : FlowSource(shared), FlowCollector {
    constructor() : this(MutableSharedFlow(replay = 1))

    @JvmField
    val subscriptionCount: StateFlow<Int> = shared.subscriptionCount

    /** The number of subscribers, as a flow. */
    fun subscriptionCountFlow(): BundledFlow = FlowSource(subscriptionCount)

    /** Resets the replay cache to value. */
    fun tryEmit(value: Any?) {
        shared.tryEmit(value)
    }

    override fun emit(value: Any?, continuation: Continuation<*>?): Any? = callSuspending(continuation) { shared.emit(value) }
}

/** When sharing starts and stops: the commands it derives from the subscription count. */
interface SharingStarted {
    fun command(subscriptionCount: BundledFlow): BundledFlow

    /** The start strategies: Eagerly and Lazily. */
    companion object {
        @JvmField
        val Eagerly: SharingStarted = Strategy()

        @JvmField
        val Lazily: SharingStarted = Strategy()

        /**
         * Both strategies hand back the subscription count as it is; kotlinx.coroutines' Eagerly
         * sends START at once and Lazily on the first subscriber.
         */
        private class Strategy : SharingStarted {
            override fun command(subscriptionCount: BundledFlow): BundledFlow = subscriptionCount
        }
    }
}

/**
 * buffer ignores capacity and returns the flow unchanged, unlike kotlinx.coroutines, which adds a
 * buffer.
 */
object SharingHelpers {
    /** The marker of a state flow that has no value. */
    @JvmField
    val NO_VALUE = Any()

    /** The flow without repeats of equal values. */
    @JvmStatic
    fun distinctUntilChanged(flow: BundledFlow): BundledFlow = FlowSource(flow.asFlow().distinctUntilChanged())

    /** The flow with the given buffer. */
    @JvmStatic
    fun buffer(flow: BundledFlow, capacity: Int): BundledFlow = flow

    /** Waits for the first value that predicate accepts. */
    @JvmStatic
    fun first(flow: BundledFlow, predicate: Any?, cont: Continuation<*>?): Any? =
        callSuspending(cont) { flow.asFlow().first(predicate as suspend (Any?) -> Boolean) }
}
