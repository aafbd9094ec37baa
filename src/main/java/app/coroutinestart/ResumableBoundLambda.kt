/*
 * Runs a two-argument block once with a stored receiver and then returns the value it is resumed
 * with. invokeSuspend works as a state machine on label: state 0 starts the block, state 1 passes
 * back the resumed result, and any later call raises an error.
 */
package app.coroutinestart

import app.lambda.ResumeHandler
import core.throwOnFailure
import coroutines.Continuation
import coroutines.CoroutineContext
import errors.illegalState
import functions.Function2

internal class ResumableBoundLambda(
    completion: Continuation<Any>?,
    context: CoroutineContext,
    @JvmField val block: Function2<Any, Any, Any>,
    @JvmField val receiver: Continuation<Any>,
) : ResumeHandler(completion, context) {

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                // Passing this object as the continuation means that a later resume re-enters
                // invokeSuspend with label already set to 1.
                return block.invoke(receiver, this)
            }

            1 -> {
                label = 2
                result.throwOnFailure()
                return result
            }

            else -> {
                illegalState("This coroutine had already completed")
                return null
            }
        }
    }
}
