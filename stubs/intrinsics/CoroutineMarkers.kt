// Stand-in for the Kotlin runtime's suspended marker (COROUTINE_SUSPENDED), and the bridges between the bundled runtime's continuations and Kotlin's own.
package intrinsics

import app.lambda.ResumeHandler
import core.Failure
import core.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The Kotlin context that a frame of [awaitStep] was made in, as an element of the bundled runtime's context. */
class KotlinContext(@JvmField val context: CoroutineContext) : coroutines.ContextElementOwner {
    override val key: coroutines.ContextKey<*>
        get() = Key

    companion object Key : coroutines.ContextKey<KotlinContext>
}

/** Runs a Kotlin suspend block, in context (by default the Kotlin context that cont's frames were made in), for a continuation of the bundled runtime: its result at once, or the suspended marker and a resume later. */
fun callSuspending(cont: coroutines.Continuation<*>?, context: CoroutineContext = (cont?.context?.get(KotlinContext) as KotlinContext?)?.context ?: EmptyCoroutineContext, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(object : Continuation<Any?> {
        override val context: CoroutineContext = context

        override fun resumeWith(result: Result<Any?>) {
            cont!!.resumeWith(result.getOrElse { Failure(it) })
        }
    })

/** Runs a step of the bundled runtime from a Kotlin suspend function, handing it a frame of that runtime to resume, which carries the function's Kotlin context. */
suspend fun awaitStep(step: (ResumeHandler) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val resume = object : coroutines.Continuation<Any?> {
            override val context: coroutines.CoroutineContext = KotlinContext(continuation.context)

            override fun resumeWith(result: Any?) {
                continuation.resumeWith(if (result is Failure) Result.failure(result.exception) else Result.success(result))
            }
        }
        step(object : ResumeHandler(resume) {
            override fun invokeSuspend(result: Any?): Any? = result.also { it.throwOnFailure() }
        })
    }
