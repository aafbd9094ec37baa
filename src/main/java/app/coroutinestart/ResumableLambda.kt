/*
 * Runs a two-argument block once with a stored receiver, built on SuspendLambdaBase without a
 * context. label steps from 0 to 1 when the block starts and from 1 to 2 when the result is
 * returned. Any further call fails.
 */
package app.coroutinestart

import app.lambda.SuspendLambdaBase
import core.throwOnFailure
import coroutines.Continuation
import errors.illegalState
import functions.Function2

internal class ResumableLambda(
    completion: Continuation<Any>?,
    @JvmField val receiver: Continuation<Any>,
    @JvmField val block: Function2<Any, Any, Any>,
) : SuspendLambdaBase(completion) {

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                this.label = 1
                result.throwOnFailure()
                // label is set before the call, so a resume with this object lands in the state-1
                // branch.
                return block.invoke(receiver, this)
            }

            1 -> {
                this.label = 2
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
