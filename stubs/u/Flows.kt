// Stand-in for kotlinx.coroutines' flow parts under the bundled names: a flow to collect, the sharing commands, the start strategies, and the lambdas sharing builds; each hands on to kotlinx.coroutines' Flow.
package u

import app.coroutineflow.FlowCollector
import app.coroutineflow.SharingStarted
import coroutines.Continuation
import intrinsics.awaitStep
import intrinsics.callSuspending
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A flow in the bundled runtime's calling form: assert__3 collects it. */
interface const__2 {
    fun assert__3(collector: Any?, cont: Continuation<*>?): Any?
}

/** A kotlinx.coroutines flow in the bundled calling form. */
open class FlowSource(@JvmField val flow: Flow<*>) : const__2 {
    override fun assert__3(collector: Any?, cont: Continuation<*>?): Any? =
        callSuspending(cont) { flow.collect { value -> awaitStep { frame -> (collector as FlowCollector).emit(value, frame) } } }
}

/** This flow as a kotlinx.coroutines flow. */
fun const__2.asFlow(): Flow<Any?> = flow {
    val context = currentCoroutineContext()
    awaitStep { frame -> assert__3(FlowCollector { value, cont -> callSuspending(cont, context) { emit(value) } }, frame) }
}

/** A sharing command. */
enum class super__2 { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

/** The start strategies: eagerly (break__3) and lazily (case__3). */
object switch__2 {
    @JvmField
    val break__3: SharingStarted = Strategy()

    @JvmField
    val case__3: SharingStarted = Strategy()

    private class Strategy : SharingStarted {
        override fun command(subscriptionCount: const__2): const__2 = subscriptionCount
    }
}

object import__2 {
    @JvmField
    val assert__3 = Any()
}

/** The transform that hands each sharing command to its handler (mapLatest's transform). */
class implements__2(@JvmField val onCommand: Any?, @JvmField val continuation: Any?) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, command: Any?) =
        collector.emit(awaitStep { frame -> (onCommand as functions.Function2<Any?, Any?, Any?>).invoke(command, frame) })
}

/** The predicate that waits for a first subscriber (kind 2). */
class native__2(@JvmField val kind: Int, @JvmField val continuation: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = count as Int > 0
}
