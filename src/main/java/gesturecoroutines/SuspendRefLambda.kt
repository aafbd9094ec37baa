/*
 * Feeds events from channel.events to a callback until holder contains a StopEvent or CancelEvent.
 * holder starts with the event the caller placed there. Each round passes an UpdateEvent to the
 * callback and then receives the next event into holder. invoke casts the first argument to the
 * callback, and create keeps it in pending. Across a receive suspension, pending, cursor and label
 * 1 restore the loop, and callers read holder afterwards to learn which event ended it.
 */
package gesturecoroutines

import app.lambda.ArityLambda
import core.ResultUtils
import coroutines.Continuation
import functions.Function1
import functions.Function2
import intrinsics.CoroutineMarkers
import velteno.UnitResult
import kotlin.jvm.internal.Ref

class SuspendRefLambda(

    @JvmField val holder: Ref.ObjectRef<Any?>,

    @JvmField val channel: DragGestureNode,

    completion: Continuation<Any?>?
) : ArityLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * cursor is the holder saved before a receive, so the resumed value can be written into it.
     */
    @JvmField var cursor: Ref.ObjectRef<Any?>? = null
    @JvmField var label: Int = 0
    @JvmField var pending: Any? = null

    override fun create(
        completion: Continuation<Any?>?,
        value: Any?
    ): Continuation<Any?> {

        val instance = SuspendRefLambda(
            holder,
            channel,
            completion
        )

        instance.pending = value

        return instance
    }

    /**
     * label 0 starts with the callback from pending. label 1 first stores the received event and
     * then continues the same loop.
     */
    override fun invokeSuspend(result: Any?): Any? {

        val function: Function1<Any?, Any?>

        when (label) {

            0 -> {

                ResultUtils.throwOnFailure(result)

                function =
                    pending as Function1<Any?, Any?>
            }

            1 -> {

                val cursor = this.cursor

                function =
                    pending as Function1<Any?, Any?>

                ResultUtils.throwOnFailure(result)

                // result is the event that receive delivers after suspending.
                cursor!!.element =
                    result as ContinuationHost?
            }

            else -> {

                errors.Errors
                    .illegalState(
                        "call to 'resume' " +
                        "before 'invoke' with coroutine"
                    )

                return null
            }
        }

        // Feeds updates to the callback until a stop or cancel event arrives.
        while (true) {

            val ref = holder
            val model = ref.element

            // Only these two event types end the loop. The last event stays in holder for the
            // caller.
            if (model is StopEvent ||
                model is CancelEvent) {

                return UnitResult.INSTANCE
            }

            // An event that is neither a stop, a cancel nor an update is skipped without calling
            // function.
            val update =
                model as? UpdateEvent

            if (update != null) {

                function.invoke(update)
            }

            val next =
                channel.events

            val received: ContinuationHost?

            if (next != null) {

                // Saving the callback, the holder and label 1 lets a suspended receive resume in
                // case 1.
                pending = function
                cursor = ref
                label = 1

                val result2 =
                    channelreceive.ChannelReceive.receive(
                        next,
                        this
                    )

                if (result2 ==
                    CoroutineMarkers.COROUTINE_SUSPENDED) {

                    return CoroutineMarkers.COROUTINE_SUSPENDED
                }

                received =
                    result2 as ContinuationHost?

            } else {

                // With events null, holder becomes null. The next round finds no stop or cancel
                // event and checks events again.
                received = null
            }

            ref.element = received
        }
    }

    /**
     * p1 is the callback that receives each UpdateEvent, and p2 the completion. Each call runs on
     * a new instance from label 0.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        val callback =
            p1 as Function1<Any?, Any?>?

        val completion =
            p2 as Continuation<Any?>?

        val instance =
            create(completion, callback)
                as SuspendRefLambda

        return instance.invokeSuspend(
            UnitResult.INSTANCE
        )
    }
}
