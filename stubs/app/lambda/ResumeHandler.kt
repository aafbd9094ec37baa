// Stand-in for the Kotlin runtime's continuation bases (BaseContinuationImpl, ContinuationImpl, RestrictedContinuationImpl).
package app.lambda

import core.Failure
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.EmptyContext
import intrinsics.CoroutineMarkers

/** A resumable frame: [invokeSuspend] runs its step, and the result goes on to [completion]. */
abstract class ResumeHandler(val completion: Continuation<*>?, private val ownContext: CoroutineContext?) : Continuation<Any?> {
    constructor(completion: Continuation<*>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = ownContext ?: EmptyContext

    abstract fun invokeSuspend(result: Any?): Any?

    /** Runs the steps of this frame and of each frame it completes, until one suspends or the chain ends. */
    override fun resumeWith(result: Any?) {
        var frame = this
        var value = result
        while (true) {
            // Kotlin's BaseContinuationImpl fails here with a NullPointerException instead, and
            // after each finished step releases the intercepted continuation, which this stub
            // never does.
            val next = frame.completion ?: throw IllegalStateException("Trying to resume a continuation without completion")
            value = try {
                val outcome = frame.invokeSuspend(value)
                if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) return
                outcome
            } catch (e: Throwable) {
                Failure(e)
            }
            if (next !is ResumeHandler) {
                next.resumeWith(value)
                return
            }
            frame = next
        }
    }

    /** A new frame of this lambda for [completion], taking [value] as its argument. */
    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation, Any?) has not been overridden")
}

/** A frame whose context is always empty. */
abstract class SuspendLambdaBase(completion: Continuation<*>?) : ResumeHandler(completion, EmptyContext)
