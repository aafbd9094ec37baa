// Stand-in for kotlinx.coroutines' jobs, exception handler and scopes in the bundled runtime's calling form, over concurrency.JobBase.
package job

import app.holder.CoroutineScope
import concurrency.CoroutineBuilders
import concurrency.FailedState
import concurrency.JobBase
import concurrency.Scope
import core.Failure
import coroutines.Continuation
import coroutines.ContextElementOwner
import coroutines.ContextKey
import coroutines.CoroutineContext
import deferred.ContextScope
import functions.Function2
import java.util.concurrent.CancellationException

/** A job, as found in a context. */
interface ContinuationBox

/** A job that can be cancelled with a cause. */
interface CancellableJob : ContextElementOwner {
    fun cancel(cause: CancellationException?)
}

/** A coroutine scope that is also remembered (its context is built on demand). */
interface ContinuationHost : CoroutineScope

/** CoroutineExceptionHandler: the element that takes a coroutine's uncaught failure. */
interface ErrorHandler : ContextElementOwner {
    fun handleException(context: CoroutineContext, exception: Throwable)
}

class CoroutineKeys : ContextKey<ContextElementOwner> {
    companion object {
        /** The exception handler's key. */
        @JvmField
        val key = CoroutineKeys()

        /** The job's key. */
        @JvmField
        val defaultKey: ContextKey<*> = JobBase.Key
    }
}

/** A job, a child of parent: a parent that fails or is cancelled cancels it. */
open class JobBox(parent: ContinuationBox?) : JobBase(), CancellableJob {
    init {
        (parent as JobBase?)?.onCompletion { cause -> if (cause != null) cancel(cause as? CancellationException ?: CancellationException("Parent job failed").apply { initCause(cause as Throwable) }); null }
    }

    /**
     * True only for a CancellationException cause; kotlinx.coroutines' isCancelled is also true
     * for a job that failed.
     */
    val isCancelled: Boolean
        get() = (outcome as? FailedState)?.cause is CancellationException

    override fun cancel(cause: CancellationException?) = completeWith(FailedState(cause ?: CancellationException("Job was cancelled"), false))
}

/** Job(parent): a job that completes or is cancelled from outside. */
class ContinuationSink(parent: ContinuationBox?) : JobBox(parent)

/** A list entry that waits for the job it is registered with (a latch's awaiter). */
class ListenerEntry

object JobUtils {
    /** CoroutineScope(context), with a job of its own when context has none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): ContextScope =
        ContextScope(if (context[JobBase.Key] != null) context else context.plus(ContinuationSink(null)))

    /** Cancels the job of context, if any. */
    @JvmStatic
    fun cancel(context: CoroutineContext, cause: CancellationException?) {
        (context[JobBase.Key] as? CancellableJob)?.cancel(cause)
    }

    /** Starts block in a child job of scope; an uncaught failure goes to the context's exception handler. */
    @JvmStatic
    fun launch(mask: Int, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, scope: Scope): JobBox {
        val parentContext = if (context == null) scope.coroutineContext else scope.coroutineContext.plus(context)
        val job = JobBox(parentContext[JobBase.Key] as ContinuationBox?)
        val childContext = parentContext.plus(job)
        val completion = object : Continuation<Any?> {
            override val context: CoroutineContext = childContext

            override fun resumeWith(result: Any?) {
                if (job.isCompleted) return
                if (result is Failure) {
                    // Only this job fails; under kotlinx.coroutines a failing child of a plain Job
                    // also cancels its parent and siblings.
                    job.completeWith(FailedState(result.exception, false))
                    if (result.exception !is CancellationException) {
                        // With no handler the failure is thrown to whoever resumed; a root
                        // coroutine in kotlinx.coroutines hands it to global uncaught-exception
                        // handling.
                        val handler = childContext[CoroutineKeys.key] as ErrorHandler? ?: throw result.exception
                        handler.handleException(childContext, result.exception)
                    }
                } else {
                    job.completeWith(result)
                }
            }
        }
        CoroutineBuilders.start(block, completion)
        return job
    }
}
