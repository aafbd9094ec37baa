// Stand-in for kotlinx.coroutines' builders (launch, withContext), handing on to kotlinx.coroutines where it runs a block.
package coroutinebuilders

import COm2.TriggerSyncLambda
import concurrency.JobBase
import concurrency.Scope
import coroutines.Continuation
import coroutines.EmptyContext
import functions.Function2
import kotlin.coroutines.CoroutineContext

/**
 * The Function2 forms call the block in place over only the given context with no child job, where
 * kotlinx.coroutines merges in the caller's context and waits for children.
 */
object Builders {
    /** Launches block in scope (job.JobUtils.launch); a Compose node outside a composition has no scope, and nothing is started. */
    @JvmStatic
    fun launch(mask: Int, context: Any?, block: Any?, scope: Any?): Any? =
        if (scope is Scope) job.JobUtils.launch(mask, context as coroutines.CoroutineContext?, block as Function2<Any?, Any?, Any?>, scope) else null

    /** Runs block in context (withContext). */
    suspend fun withContext(context: CoroutineContext, block: TriggerSyncLambda): Any? = kotlinx.coroutines.withContext(context, block)

    /** Runs block with a scope over context, in the bundled runtime's calling form. */
    @JvmStatic
    fun withContext(context: coroutines.CoroutineContext, block: Function2<Any?, Any?, Any?>, cont: Continuation<*>?): Any? = block.invoke(Scope(context), cont)

    /** Runs block in a scope of the caller's context (coroutineScope). */
    @JvmStatic
    fun coroutineScope(block: Function2<Any?, Any?, Any?>, cont: Continuation<*>?): Any? = block.invoke(Scope(cont?.context ?: EmptyContext), cont)

    /** Whether the job of context, if any, is still active. */
    @JvmStatic
    fun isActive(context: coroutines.CoroutineContext): Boolean = (context[JobBase.Key] as JobBase?)?.isCompleted != true

    /** The job of context, if any. */
    @JvmStatic
    fun jobOf(context: coroutines.CoroutineContext): JobBase? = context[JobBase.Key] as JobBase?

    /** Whether scope is still active. */
    @JvmStatic
    fun isScopeActive(scope: kotlinx.coroutines.CoroutineScope?): Boolean = scope!!.coroutineContext[kotlinx.coroutines.Job]?.isActive != false
}
