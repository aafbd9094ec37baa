package app.coroutine

import app.lambda.ArityLambda
import coroutines.Continuation
import functions.Function2
import velteno.UnitResult
import kotlin.jvm.internal.Ref
import core.throwOnFailure
import errors.illegalState
import intrinsics.CoroutineMarkers
import scopes.ContinuationHost

/**
 * Two-argument suspend lambda that stores the result of the owner's block
 * in the captured reference.
 */
class SuspendLambda(
    val capturedRef: Ref.ObjectRef<Any?>,
    val owner: Pool,
    completion: Continuation<Any?>?
) : ArityLambda(2, completion), Function2<ContinuationHost, Continuation<Any?>, Any?> {

    var label = 0
    lateinit var resultRef: Ref.ObjectRef<Any?>

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        SuspendLambda(capturedRef, owner, completion)

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        when (label) {
            0 -> {
                result.throwOnFailure()
                resultRef = capturedRef
                // Label is set before acquire so that a later resume takes the label 1 branch
                // instead of running the block again.
                label = 1
                result = owner.acquire(this)
                // On suspension resultRef is not written yet. The resumed value fills it later.
                if (result === CoroutineMarkers.COROUTINE_SUSPENDED) return CoroutineMarkers.COROUTINE_SUSPENDED
            }
            1 -> result.throwOnFailure()
            else -> {
                illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both the direct and the resumed path store the block's result here.
        resultRef.element = result
        return UnitResult
    }

    override operator fun invoke(p1: ContinuationHost, p2: Continuation<Any?>): Any? {
        // A fresh instance from create starts at label 0. The p1 argument is passed in but create
        // does not use it.
        return (create(p2, p1) as SuspendLambda).invokeSuspend(UnitResult)
    }
}
