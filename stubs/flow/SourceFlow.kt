// Stand-in for kotlinx.coroutines' Flow as a Kotlin suspend collect (runStateMachine); it also collects in the bundled runtime's calling form (flows.Flow).
package flow

import app.coroutineflow.FlowCollector
import coroutines.Continuation
import intrinsics.callSuspending

interface SourceFlow : flows.Flow {
    suspend fun runStateMachine(collector: FlowCollector)

    override fun collect(collector: FlowCollector, cont: Continuation<*>?): Any? =
        callSuspending(cont) { runStateMachine(collector); velteno.UnitResult }
}

/** The shared flow that a subscription-counted flow collects. */
interface SharedSource : SourceFlow
