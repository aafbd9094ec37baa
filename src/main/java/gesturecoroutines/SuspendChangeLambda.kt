/*
 * Calls body once with scope and with the position of source wrapped in a BoxedOffset, then
 * completes with the unit value. invoke builds a fresh instance through create and starts it.
 * label 0 makes the call, and label 1 resumes after body suspends. create passes variant on to
 * each new instance.
 */
package gesturecoroutines

import app.lambda.ArityLambda
import core.ResultUtils
import coroutines.Continuation
import functions.Function2
import functions.Function3
import intrinsics.CoroutineMarkers
import kotlinx.coroutines.CoroutineScope
import velteno.UnitResult
import events.BoxedOffset

class SuspendChangeLambda(

    @JvmField val body: Function3<Any?, Any?, Any?, Any?>,

    @JvmField val scope: HandlerScope,

    @JvmField val source: COm2.PointerInputChange,

    completion: Continuation<Any?>?,

    @JvmField val variant: Int
) : ArityLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    @JvmField var label: Int = 0

    /**
     * Any variant other than 0 becomes 1 in the copy. completion is the only new input, and value
     * is not stored.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {

        return if (variant == 0) {

            SuspendChangeLambda(
                body,
                scope,
                source,
                completion,
                0
            )

        } else {

            SuspendChangeLambda(
                body,
                scope,
                source,
                completion,
                1
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {

        var outcome: Any? = null

        when (label) {

            0 -> {

                ResultUtils.throwOnFailure(result)

                // The position is read when the lambda first runs, not when it is built.
                val position =
                    source.position

                val event =
                    BoxedOffset(position)

                // label is set before body is called, so a suspended body resumes at case 1.
                label = 1

                val result2 =
                    body.invoke(
                        scope,
                        event,
                        this
                    )

                if (result2 == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    return CoroutineMarkers.COROUTINE_SUSPENDED
                }
            }

            1 -> {

                // Resumed after body: a failure is checked, and the delivered value is otherwise
                // unused.
                ResultUtils.throwOnFailure(result)
            }

            else -> {

                errors.Errors.illegalState(
                    "call to 'resume' " +
                    "before 'invoke' with coroutine"
                )

                return outcome
            }
        }

        outcome = UnitResult.INSTANCE

        return outcome
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        // p1 is cast to CoroutineScope, but create does not keep it. The new instance starts at
        // label 0.
        val coroutineScope =
            p1 as CoroutineScope?

        val completion =
            p2 as Continuation<Any?>?

        return (create(completion, coroutineScope)
            as SuspendChangeLambda)
            .invokeSuspend(
                UnitResult.INSTANCE
            )
    }
}
