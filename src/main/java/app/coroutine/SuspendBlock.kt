/*
 * Wraps a two-argument suspending block as a restartable coroutine lambda that calls the block
 * with the current element of a shared Ref. invoke builds a new instance bound to the caller's
 * continuation and starts it; label 0 runs the block, label 1 returns the value it resumed with.
 */
package app.coroutine

import app.lambda.ArityLambda
import core.throwOnFailure
import coroutines.Continuation
import errors.illegalState
import functions.Function2
import intrinsics.CoroutineMarkers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import velteno.UnitResult

class SuspendBlock(val block: Function2<Any?, Any?, Any?>, val ref: Ref.ObjectRef<Any?>, continuation: Continuation<Any?>?) : ArityLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * The value argument is ignored; only the block, ref and completion carry over.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return SuspendBlock(this.block, this.ref, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val element = ref.element
                this.label = 1
                // ref.element is read at start time, so later writes to the ref are not seen by
                // this run.
                val outcome = block.invoke(element, this)
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }
            1 -> {
                result.throwOnFailure()
                return result
            }
            else -> {
                illegalState("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return null
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val created = create(p2 as Continuation<Any?>, scope) as SuspendBlock
        return created.invokeSuspend(UnitResult.INSTANCE)
    }
}
