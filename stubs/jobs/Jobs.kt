// Stand-in for kotlinx.coroutines' builders and jobs under the bundled names, handing on to kotlinx.coroutines.
package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object Coroutines {
    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun isContextActive(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true

    @JvmStatic
    suspend fun pause(timeMillis: Long) = delay(timeMillis)

    /** Runs block on dispatcher and hands back its result. */
    @JvmStatic
    suspend fun runOn(dispatcher: app.runtime.BaseDispatcher, block: suspend (CoroutineScope) -> Any?): Any? =
        withContext(Dispatcher(dispatcher), block)

    /** Runs block in a new scope of the caller's context. */
    @JvmStatic
    suspend fun runScoped(block: suspend (Any?) -> Any?): Any? = kotlinx.coroutines.coroutineScope { block(this) }

    @JvmStatic
    fun launchJob(mask: Int, context: CoroutineContext?, block: suspend (Any?) -> Any?, scope: CoroutineScope): TaskJob =
        TaskJob(scope.launch { block(this) })

    /** A bundled dispatcher as a kotlinx one. */
    private class Dispatcher(private val base: app.runtime.BaseDispatcher) : kotlinx.coroutines.CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = base.dispatch(coroutines.EmptyContext, block)
    }
}

class TaskJob(@JvmField val job: Job) {
    fun cancelWith(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)

    suspend fun awaitDone() = job.join()
}

/** A cancellable continuation of an input session (CancellableContinuationImpl). */
class PendingResume(@JvmField val mode: Int, @JvmField val delegate: kotlin.coroutines.Continuation<Nothing>) {
    private var cancel: ((Throwable?) -> Unit)? = null

    fun initCancellable() {
    }

    fun onCancel(action: (Throwable?) -> Unit) {
        cancel = action
    }

    /** The session waits until it is cancelled. */
    fun result(): Any = COROUTINE_SUSPENDED
}
