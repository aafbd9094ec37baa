// Stand-in for kotlinx.coroutines' jobs, scopes and builders in the bundled runtime's calling form: a builder runs its block and hands back its result.
package concurrency

import coroutines.Continuation
import coroutines.ContextElementOwner
import coroutines.ContextKey
import coroutines.CoroutineContext
import coroutines.EmptyContext
import core.Failure
import functions.Function1
import functions.Function2
import intrinsics.CoroutineMarkers

/** A coroutine scope: the context its coroutines run in. */
open class Scope(@JvmField val coroutineContext: CoroutineContext)

/** A job that can be completed once. */
interface Completer {
    fun complete()
}

/** A job that completes with a value, or with a FailedState. */
open class JobBase : ContextElementOwner, Completer, job.ContinuationBox {
    @JvmField
    var outcome: Any? = UNSET
    private val handlers = ArrayList<Function1<Any?, Any?>>()

    override val key: ContextKey<*>
        get() = Key

    val isCompleted: Boolean
        get() = outcome !== UNSET

    fun completeWith(value: Any?) {
        if (isCompleted) return
        outcome = value
        val cause = (value as? FailedState)?.cause
        handlers.forEach { it.invoke(cause) }
    }

    override fun complete() = completeWith(velteno.UnitResult)

    /** Runs handler with the failure, or null, once this job completes. */
    fun onCompletion(handler: Function1<Any?, Any?>): JobBase {
        if (isCompleted) handler.invoke((outcome as? FailedState)?.cause) else handlers.add(handler)
        return this
    }

    companion object Key : ContextKey<JobBase> {
        private val UNSET = Any()
    }
}

class DeferredJob : JobBase()

/** A job that can be waited for. */
interface Joinable {
    fun await(cont: Continuation<*>?): Any?
}

class FailedState(@JvmField val cause: Throwable, @JvmField val handled: Boolean)

/** A continuation that a cancellable suspension resumes (CancellableContinuationImpl). */
class SuspendPoint(@JvmField val mode: Int, @JvmField val delegate: Continuation<Any?>) : Continuation<Any?> {
    private var value: Any? = NONE
    private var cancellation: Function1<Any?, Any?>? = null

    override val context: CoroutineContext
        get() = delegate.context

    /**
     * Empty here, so the continuation is not bound to its context's job and cancelling that job
     * never cancels it, unlike kotlinx.coroutines.
     */
    fun initCancellability() {
    }

    fun onCancellation(handler: Function1<Any?, Any?>) {
        cancellation = handler
    }

    /** The value it was resumed with before this call, or the suspended marker. */
    fun result(): Any? {
        val result = value
        if (result === NONE) {
            value = WAITING
            return CoroutineMarkers.COROUTINE_SUSPENDED
        }
        if (result is Failure) throw result.exception
        return result
    }

    fun resume(result: Any?) = resumeWith(result)

    fun cancel(cause: Throwable?) {
        cancellation?.invoke(cause)
        resumeWith(Failure(cause ?: java.util.concurrent.CancellationException()))
    }

    /**
     * A second resume is dropped and mode is never read, where kotlinx.coroutines throws on a
     * double resume and dispatches by mode.
     */
    override fun resumeWith(result: Any?) {
        if (value === WAITING) {
            value = result
            delegate.resumeWith(result)
        } else if (value === NONE) {
            value = result
        }
    }

    private companion object {
        val NONE = Any()
        val WAITING = Any()
    }
}

/** The name of a coroutine, as a context element. */
class NameElement(@JvmField val name: String) : ContextElementOwner {
    override val key: ContextKey<*>
        get() = Key

    companion object Key : ContextKey<NameElement>

    override fun toString(): String = "CoroutineName($name)"
}

object CoroutineBuilders {
    /** Runs block with a scope over context. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, cont: Continuation<*>?): Any? = block.invoke(Scope(context), cont)

    /** Runs block in a scope of the caller's context. */
    @JvmStatic
    fun coroutineScope(block: Function2<Any?, Any?, Any?>, cont: Continuation<*>?): Any? = block.invoke(Scope(cont?.context ?: EmptyContext), cont)

    /** Starts block in a child of scope with context; the job completes when block does, and a failure fails the parent job too. */
    @JvmStatic
    fun launch(mask: Int, context: CoroutineContext, block: Function2<Any?, Any?, Any?>, scope: Scope): JobBase {
        // The block runs at once on the calling thread and mask is ignored, where
        // kotlinx.coroutines' launch hands the block to the context's dispatcher.
        val job = JobBase()
        val parentContext = scope.coroutineContext.plus(context)
        val parent = parentContext[JobBase.Key] as JobBase?
        val childContext = parentContext.plus(job)
        val completion = object : Continuation<Any?> {
            override val context: CoroutineContext = childContext

            override fun resumeWith(result: Any?) {
                val outcome = if (result is Failure) FailedState(result.exception, false) else result
                // Any failure, even a CancellationException, completes the parent here, while in
                // kotlinx.coroutines a cancellation does not fail the parent.
                if (outcome is FailedState) parent?.completeWith(outcome)
                job.completeWith(outcome)
            }
        }
        start(block, completion)
        return job
    }

    /** Runs block in a scope over completion's context; completion is resumed at once unless block suspends. */
    @JvmStatic
    fun start(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>) {
        try {
            val result = block.invoke(Scope(completion.context), completion)
            if (result !== CoroutineMarkers.COROUTINE_SUSPENDED) completion.resumeWith(result)
        } catch (e: Throwable) {
            completion.resumeWith(Failure(e))
        }
    }
}
