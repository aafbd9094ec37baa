/*
 * Runs block as a two-argument suspending function. invoke copies this instance through create,
 * storing the first argument in result and the caller's continuation as completion, and then
 * starts invokeSuspend on the copy. That step shapes result according to kind, passes it to block
 * with the copy as the continuation, and uses label so that a later resume only checks the
 * outcome.
 */
package settings

import errors.Errors
import app.lambda.ArityLambda
import container.ContainerContext
import container.ContainerSyntax
import coroutines.Continuation
import functions.Function2
import core.ResultUtils
import intrinsics.CoroutineMarkers
import runtime.LaunchScope

// kind selects which of the five bodies this instance runs
class SuspendLambda(
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?,
    val kind: Int
) : ArityLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * 0 before block has run, 1 afterwards; any other value is an illegal state.
     */
    var label = 0
    var result: Any? = null

    public override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val lambda = SuspendLambda(block, completion, kind)
        lambda.result = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p2, p1) as SuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        // body 3 reads its scope before the label check
        val scope = if (kind == 3) this.result as LaunchScope? else null
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(value)
        } else {
            ResultUtils.throwOnFailure(value)
            val argument = when (kind) {
                // Kinds 0 and 1 wrap the context in ContainerSyntax, while kind 2 passes it
                // unwrapped.
                0 -> ContainerSyntax(this.result as ContainerContext)
                1 -> ContainerSyntax(this.result as ContainerContext)
                2 -> this.result as ContainerContext
                3 -> {
                    this.result = null
                    scope
                }

                else -> this.result as LaunchScope
            }
            label = 1
            // If block suspends, the marker is returned, and a later call to invokeSuspend then
            // takes the label 1 branch.
            if (block.invoke(argument, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

}
