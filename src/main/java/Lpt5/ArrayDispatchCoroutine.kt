/*
 * Walks an array of steps in order as a resumable coroutine, calling the tracker's start or stop
 * tracking function for steps with ordinal 1 or 2 and passing a running step counter. invoke
 * builds a fresh copy through create and starts it with a unit result. invokeSuspend holds the
 * loop. Before each call that may suspend, it stores the loop variables and a label so that a
 * later resume continues with the next step.
 */
package Lpt5

import coroutines.Continuation
import app.coroutine.CursorHolder
import functions.Function2
import velteno.Preconditions
import core.throwOnFailure
import velteno.UnitResult
import intrinsics.CoroutineMarkers
import app.lambda.ArityLambda
import errors.illegalState

class ArrayDispatchCoroutine(
    val elements: Array<Step>,
    val instanceDispatcher: TriggerBasedInvalidationTracker,
    val stepReceiver: Receiver,
    completion: Continuation<Any?>?,
) : ArityLambda(2, completion), Function2<CursorHolder?, Continuation<Any?>?, Any?> {

    /**
     * Loop state stored before a call that may suspend, and read back only when label is 1 or 2 on
     * resume.
     */
    lateinit var savedSteps: Array<Step>

    lateinit var savedDispatcher: TriggerBasedInvalidationTracker

    lateinit var savedReceiver: Receiver

    var savedPoint: Int = 0

    var savedIndex: Int = 0

    var savedSize: Int = 0

    /**
     * 0 means not started, 1 means suspended in startTrackingTable and 2 means suspended in
     * stopTrackingTable; any other value goes to illegalState.
     */
    var label: Int = 0

    /**
     * The copy shares the same steps, tracker and receiver; the value argument is not used.
     */
    public override fun create(
        completion: Continuation<Any?>?,
        value: Any?,
    ): Continuation<Any?> = ArrayDispatchCoroutine(elements, instanceDispatcher, stepReceiver, completion)

    /**
     * The cursor holder is passed to create as its value, which ignores it, so every run starts
     * from the first step.
     */
    public override fun invoke(p1: CursorHolder?, p2: Continuation<Any?>?): Any? =
        (create(p2, p1) as ArrayDispatchCoroutine).invokeSuspend(UnitResult.INSTANCE)

    public override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val size: Int
        val receiver: Receiver
        val dispatcher: TriggerBasedInvalidationTracker
        val steps: Array<Step>
        var index: Int
        var point: Int
        if (state != 0) {
            if (state != 1 && state != 2) {
                illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resuming after a suspended dispatch: restore the loop and move past the finished step
            size = savedSize
            val lastIndex = savedIndex
            point = savedPoint
            receiver = savedReceiver
            dispatcher = savedDispatcher
            steps = savedSteps
            result.throwOnFailure()
            // The saved index is the step whose call suspended, so the loop goes on with the step
            // after it.
            index = lastIndex + 1
        } else {
            result.throwOnFailure()
            steps = elements
            size = steps.size
            index = 0
            dispatcher = instanceDispatcher
            receiver = stepReceiver
            point = 0
        }

        // An empty array skips the loop and returns unit at once.
        while (index < size) {
            val step: Step = steps[index]
            // point and index both start at 0 and both rise by one for every step, so point always
            // equals the current index; for ordinals [0, 1, 2], start gets point 1 and stop gets
            // point 2.
            val nextPoint = point + 1
            // Ordinal 1 starts tracking a table, 2 stops tracking it, and any other nonzero ordinal hits
            // checkNotReached.
            val ordinal = step.ordinal
            if (ordinal != 0) {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Preconditions.checkNotReached()
                        return null
                    }
                    // The state is saved before the call because this object is the continuation,
                    // and a resume re-enters invokeSuspend from the top.
                    savedSteps = steps
                    savedDispatcher = dispatcher
                    savedReceiver = receiver
                    savedPoint = nextPoint
                    savedIndex = index
                    savedSize = size
                    label = 2
                    // The call receives the counter before the increment, while nextPoint is saved
                    // for the resume.
                    if (TriggerBasedInvalidationTracker.stopTrackingTable(dispatcher, receiver, point, this) === suspended) {
                        return suspended
                    }
                } else {
                    savedSteps = steps
                    savedDispatcher = dispatcher
                    savedReceiver = receiver
                    savedPoint = nextPoint
                    savedIndex = index
                    savedSize = size
                    label = 1
                    if (TriggerBasedInvalidationTracker.startTrackingTable(dispatcher, receiver, point, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only when the call finished without suspending, so the loop goes on in
                // the same invocation.
                point = nextPoint
            } else {
                // Steps of the first kind need no dispatch
                point = nextPoint
            }
            index++
        }
        return UnitResult.INSTANCE
    }
}
