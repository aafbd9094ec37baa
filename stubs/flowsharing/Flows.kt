// Stand-in for kotlinx.coroutines' flow parts under the bundled names: a flow to collect, the sharing commands, the start strategies, and the lambdas sharing builds; each hands on to kotlinx.coroutines' Flow.
package flowsharing

import app.coroutineflow.FlowCollector
import coroutines.Continuation
import intrinsics.awaitStep
import intrinsics.callSuspending
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A flow in the bundled runtime's calling form: collect collects it into a collector. */
interface BundledFlow {
    fun collect(collector: Any?, cont: Continuation<*>?): Any?
}

/** A kotlinx.coroutines flow in the bundled calling form. */
open class FlowSource(@JvmField val flow: Flow<*>) : BundledFlow {
    override fun collect(collector: Any?, cont: Continuation<*>?): Any? =
        callSuspending(cont) { flow.collect { value -> awaitStep { frame -> (collector as FlowCollector).emit(value, frame) } } }
}

/** This flow as a kotlinx.coroutines flow. */
fun BundledFlow.asFlow(): Flow<Any?> = flow {
    val context = currentCoroutineContext()
    awaitStep { frame -> collect(FlowCollector { value, cont -> callSuspending(cont, context) { emit(value) } }, frame) }
}

/** A sharing command. */
enum class SharingCommand { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

object import__2 {
    @JvmField
    val assert__3 = Any()
}

/** The transform that hands each sharing command to its handler (mapLatest's transform). */
class MapLatestTransform(@JvmField val onCommand: Any?, @JvmField val continuation: Any?) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, command: Any?) =
        collector.emit(awaitStep { frame -> (onCommand as functions.Function2<Any?, Any?, Any?>).invoke(command, frame) })
}

/** The predicate that waits for a first subscriber (kind 2). */
class FirstSubscriberPredicate(@JvmField val kind: Int, @JvmField val continuation: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = count as Int > 0
}
