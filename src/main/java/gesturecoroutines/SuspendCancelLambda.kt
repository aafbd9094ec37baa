/*
 * Runs a drag-event loop over channel.events for a DragGestureNode as a resumable two-argument
 * suspend lambda. invoke casts the first argument to a CoroutineScope, create copies the lambda
 * with that scope in pending, and invokeSuspend does the work. Before each suspension the lambda
 * saves label, pending, firstRef and secondRef, and the first when maps the label back to a step
 * of the inner loop. A StartEvent leads to DragGestureNode.onStart and then to a SuspendRefLambda
 * run under channel.mutex, which feeds updates. The event left in the shared holder then picks
 * onStop, onCancel or neither, and a CancellationException leads to onCancel before waiting
 * restarts.
 */
package gesturecoroutines

import app.lambda.ArityLambda
import core.ResultUtils
import coroutines.Continuation
import functions.Function2
import intrinsics.CoroutineMarkers
import kotlinx.coroutines.CoroutineScope
import velteno.UnitResult
import coroutine.body.SuspendBody
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class SuspendCancelLambda(

    @JvmField val channel: DragGestureNode,
    completion: Continuation<Any?>?
) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * These refs keep the current event holders across a suspension so a resume can restore them.
     * firstRef is cleared before the onStop and onCancel calls, because no holder is needed after
     * those calls.
     */
    @JvmField var firstRef: Ref.ObjectRef<Any?>? = null
    @JvmField var secondRef: Ref.ObjectRef<Any?>? = null
    /**
     * label marks where a resume continues. 0 is first entry, 1 follows receive, 2 follows
     * onStart, 3 follows the mutex run, 4 follows onStop, 5 follows the onCancel of step 1, and 6
     * follows the onCancel of the cancellation path.
     */
    @JvmField var label: Int = 0
    /**
     * pending starts as the scope given to create. It is rewritten before every suspension with
     * the scope current at that point, so a resume can restore it.
     */
    @JvmField var pending: Any? = null

    /**
     * Builds a fresh lambda on the same channel, bound to completion. value, the scope passed to
     * invoke, is kept in pending, and label starts at 0.
     */
    override fun create(
        completion: Continuation<Any?>?,
        value: Any?
    ): Continuation<Any?> {

        val instance = SuspendCancelLambda(
            channel,
            completion
        )

        instance.pending = value

        return instance
    }

    /**
     * handle is the result delivered by the suspended call, and throwOnFailure checks it before it
     * is used. The method returns the suspended marker whenever a callee suspends. It returns the
     * unit value once the scope is inactive or events is null, and an unknown label goes to
     * errors.Errors.illegalState.
     */
    override fun invokeSuspend(handle: Any?): Any? {

        var result = handle
        val label = this.label
        val channel = this.channel
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED

        var scope: CoroutineScope? = null
        var activeScope: CoroutineScope? = null
        var startRef: Ref.ObjectRef<Any?>? = null
        var startedScope: CoroutineScope? = null
        var nextRef: Ref.ObjectRef<Any?>? = null
        var eventRef: Ref.ObjectRef<Any?>? = null
        var step: Int

        // Picks the step to resume at from the saved label.
        when (label) {

            // First entry: the scope from create goes straight to the wait step.
            0 -> {

                ResultUtils.throwOnFailure(result)
                activeScope = pending as CoroutineScope?
                step = 3
            }

            // Resumed from receive. Both refs point at the same new holder, and result is the
            // received event, which step 4 takes.
            1 -> {

                nextRef = secondRef
                eventRef = firstRef
                activeScope = pending as CoroutineScope?
                ResultUtils.throwOnFailure(result)
                step = 4
            }

            // Resumed from onStart. firstRef is the holder of the StartEvent, so the update run in
            // step 5 uses it.
            2 -> {

                startRef = firstRef
                startedScope = pending as CoroutineScope?
                ResultUtils.throwOnFailure(result)
                step = 5
            }

            // Resumed from the mutex run. Success goes to step 1, which inspects the ending event,
            // while a CancellationException goes to step 2 and then onCancel.
            3 -> {

                startRef = firstRef
                startedScope = pending as CoroutineScope?

                step = try {
                    ResultUtils.throwOnFailure(result)
                    1
                } catch (cancelled: CancellationException) {
                    2
                }
            }

            // Resumed after onStop or after the onCancel of step 1. Success restarts the wait, and
            // a cancellation still calls onCancel through step 6.
            4 -> {

                scope = pending as CoroutineScope?

                step = try {
                    ResultUtils.throwOnFailure(result)
                    0
                } catch (cancelled: CancellationException) {
                    6
                }
            }

            5 -> {

                scope = pending as CoroutineScope?

                step = try {
                    ResultUtils.throwOnFailure(result)
                    0
                } catch (cancelled: CancellationException) {
                    6
                }
            }

            // Resumed after the onCancel of the cancellation path. There is no catch here, so
            // anything thrown by throwOnFailure propagates.
            6 -> {

                scope = pending as CoroutineScope?
                ResultUtils.throwOnFailure(result)
                step = 0
            }

            else -> {

                errors.Errors.illegalState(
                    "call to 'resume' " +
                    "before 'invoke' with coroutine"
                )

                return null
            }
        }

        // Steps: 0 restarts from scope and 1 ends a started run with onStop or onCancel. 2 and 6
        // (else) call onCancel after a cancellation. 3 awaits the next event while
        // coroutinebuilders.Builders.isScopeActive holds, 4 takes the awaited event, and 5 runs the update loop.
        while (true) {

            val next: ContinuationHost?

            when (step) {

                0 -> {

                    activeScope = scope
                    step = 3
                    continue
                }

                1 -> {

                    activeScope = startedScope

                    try {

                        // SuspendRefLambda returns normally only when this holder contains a
                        // StopEvent or CancelEvent. Any other element simply restarts the wait.
                        val element = startRef!!.element

                        if (element is StopEvent) {

                            // With label 4 saved first, a suspended onStop resumes at case 4 and
                            // then restarts the wait.
                            pending = activeScope
                            firstRef = null
                            this.label = 4

                            if (DragGestureNode.onStop(channel, element, this) == suspended) {
                                return suspended
                            }

                            step = 3
                            continue
                        }

                        if (element is CancelEvent) {

                            pending = activeScope
                            firstRef = null
                            // With label 5 saved first, a suspended onCancel resumes at case 5,
                            // which handles it the same way as case 4.
                            this.label = 5

                            if (DragGestureNode.onCancel(channel, this) == suspended) {
                                return suspended
                            }

                            step = 3
                            continue
                        }

                        step = 3
                        continue

                    } catch (cancelled: CancellationException) {

                        // A CancellationException thrown synchronously by onStop or onCancel
                        // routes to step 6, which calls onCancel.
                        scope = activeScope
                        step = 6
                        continue
                    }
                }

                2 -> {

                    scope = startedScope
                    step = 6
                    continue
                }

                3 -> {

                    // When this check fails the lambda returns the unit value. This, and a null
                    // channel.events below, are its only normal completions.
                    if (coroutinebuilders.Builders.isScopeActive(activeScope)) {

                        // A fresh holder is made for each wait, so the holder of an earlier
                        // StartEvent is not overwritten.
                        nextRef = Ref.ObjectRef<Any?>()

                        val events = channel.events

                        if (events != null) {

                            pending = activeScope
                            // Pointing both refs at the new holder lets case 1 restore nextRef and
                            // eventRef after a suspended receive.
                            firstRef = nextRef
                            secondRef = nextRef
                            this.label = 1

                            result = channelreceive.ChannelReceive.receive(events, this)

                            if (result == suspended) {
                                return suspended
                            }

                            eventRef = nextRef
                            step = 4
                            continue
                        }

                        eventRef = nextRef
                        next = null

                    } else {

                        return UnitResult.INSTANCE
                    }
                }

                4 -> {

                    // result is the received event, whether receive returned it directly or it was
                    // delivered on resume.
                    next = result as ContinuationHost?
                }

                5 -> {

                    try {

                        // The update loop writes each received event into startRef, the holder of
                        // the StartEvent. That is why step 1 reads the ending event from startRef.
                        val loop = SuspendRefLambda(startRef!!, channel, null)

                        pending = startedScope
                        firstRef = startRef
                        this.label = 3

                        val mutex = channel.mutex

                        // label 3 is saved before the run, so a suspended run resumes at case 3,
                        // which then leads to step 1 or step 2.
                        var mutated = mutex.runWithPriority(
                            instanceof_.MutatePriority.UserInput,
                            SuspendBody(loop, mutex, null, 19),
                            this
                        )

                        // Any result that is not the suspended marker becomes the unit value, so
                        // only suspension returns early.
                        if (mutated != suspended) {
                            mutated = UnitResult.INSTANCE
                        }

                        if (mutated == suspended) {
                            return suspended
                        }

                        step = 1
                        continue

                    } catch (cancelled: CancellationException) {

                        // A CancellationException thrown synchronously by the run goes to step 2
                        // and then onCancel.
                        step = 2
                        continue
                    }
                }

                else -> {

                    // label 6 makes a suspended onCancel resume at case 6, which restarts the
                    // wait.
                    pending = scope
                    firstRef = null
                    this.label = 6

                    if (DragGestureNode.onCancel(channel, this) == suspended) {
                        return suspended
                    }

                    step = 0
                    continue
                }
            }

            // Holds null when channel.events is null. Only a StartEvent moves on; anything else
            // loops back to step 3, unless channel.events is null: no StartEvent can come, so the
            // lambda returns the unit value.
            nextRef!!.element = next

            val element = eventRef!!.element

            if (element !is StartEvent) {

                if (channel.events == null) {
                    return UnitResult.INSTANCE
                }

                step = 3
                continue
            }

            // secondRef is cleared while firstRef keeps the StartEvent holder. Case 2 can then
            // resume the update run with that holder.
            pending = activeScope
            firstRef = eventRef
            secondRef = null
            this.label = 2

            if (DragGestureNode.onStart(channel, element, this) == suspended) {
                return suspended
            }

            // onStart finished without suspending, so the update run starts at once with the same
            // holder and scope.
            startRef = eventRef
            startedScope = activeScope
            step = 5
        }
    }

    /**
     * p1 is the CoroutineScope and p2 the completion. Each call runs on a new instance from label
     * 0, with the unit value as its first result.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        val coroutineScope =
            p1 as CoroutineScope?

        val completion =
            p2 as Continuation<Any?>?

        val instance =
            create(completion, coroutineScope)
                as SuspendCancelLambda

        return instance.invokeSuspend(
            UnitResult.INSTANCE
        )
    }
}
