/*
 * Hosts three resumable suspend lambdas in one class, chosen by variant, and keeps pending,
 * receiver and label across suspensions. invoke casts the first argument according to variant, and
 * create builds a fresh instance holding it, which invokeSuspend runs from label 0. Variant 0
 * alternates its block with awaitAllPointersUp in the Final pass and treats a
 * CancellationException as a reason to wait again while the context is active. Variant 1 pulls
 * values from a producer one at a time. Variant 2 brackets a press with tracker.onPress and
 * tracker.onRelease.
 */
package gesturecoroutines

import app.lambda.SuspendLambdaBase
import core.ResultUtils
import coroutines.Continuation
import coroutines.CoroutineContext
import functions.Function0
import functions.Function2
import intrinsics.CoroutineMarkers
import velteno.UnitResult
import java.util.concurrent.CancellationException

/**
 * Three lambdas share this class, selected by variant. 0 repeats body while context passes
 * coroutinebuilders.Builders.isActive. 1 hands values from body to a sequence scope until body returns null. 2
 * awaits a first change, then further events until the check inside its loop passes.
 */
class SuspendTryLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * pending holds the scope in variants 0 and 2, and the last value handed over in variant 1.
     */
    @JvmField var pending: Any? = null

    @JvmField var label: Int = 0

    /**
     * variant is fixed at construction. The first constructor sets 0, and the second takes the
     * value it is given.
     */
    @JvmField val variant: Int

    /**
     * receiver holds the CoroutineContext in variant 0 and the SequenceScope in variant 1. In
     * variant 2 it holds the pressed PointerInputChange while waiting for events.
     */
    @JvmField var receiver: Any? = null

    /**
     * body is a Function2 block, a Function0 producer or a PressTracker, depending on variant. It
     * is cast at each use.
     */
    @JvmField val body: Any?

    constructor(
        context: CoroutineContext?,
        block: Function2<Any?, Any?, Any?>?,
        completion: Continuation<Any?>?
    ) : super(completion) {

        // Variant 0 keeps the context in receiver and the block in body. The value given to
        // create goes to pending.
        variant = 0
        receiver = context
        body = block
    }

    /**
     * Copies the lambda so each invoke runs on its own instance. value goes to pending for
     * variants 0 and 2 and to receiver for variant 1.
     */
    override fun create(
        completion: Continuation<Any?>?,
        value: Any?
    ): Continuation<Any?> {

        val variant = this.variant
        val body = this.body

        return when (variant) {

            0 -> {

                val other = SuspendTryLambda(
                    receiver as CoroutineContext?,
                    body as Function2<Any?, Any?, Any?>?,
                    completion
                )

                other.pending = value

                other
            }

            1 -> {

                val other = SuspendTryLambda(
                    body as Function0<Any?>?,
                    completion,
                    1
                )

                other.receiver = value

                other
            }

            else -> {

                val other = SuspendTryLambda(
                    body as pressgesture.PressTracker?,
                    completion,
                    2
                )

                other.pending = value

                other
            }
        }
    }

    override fun invokeSuspend(
        value: Any?
    ): Any? {

        val variant = this.variant
        var outcome: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
        val body = this.body

        when (variant) {

            0 -> {

                // receiver is cast to a non-null CoroutineContext, so variant 0 needs a context.
                val context = receiver as CoroutineContext
                val label = this.label
                val pass = COm2.PointerEventPass.Final
                var scope: COm2.AwaitPointerEventScope? = null
                var activeScope: COm2.AwaitPointerEventScope? = null
                var exception: CancellationException? = null
                var step: Int

                // Labels: 0 first entry, 1 resume from block, 2 resume from awaitAllPointersUp after a
                // normal block, 3 resume from awaitAllPointersUp after a cancellation.
                if (label != 0) {

                    if (label != 1) {

                        if (label != 2) {

                            if (label != 3) {

                                errors.Errors.illegalState(
                                    "call to 'resume' " +
                                    "before 'invoke' with coroutine"
                                )

                                return null
                            }

                            // Resumed from awaitAllPointersUp after a cancellation. A success or
                            // failure leads to a restart, with no catch here.
                            scope = pending as COm2.AwaitPointerEventScope?
                            ResultUtils.throwOnFailure(value)
                            step = 0

                        } else {

                            // Resumed from awaitAllPointersUp after a normal block. Success
                            // restarts the round, while a cancellation goes to step 1.
                            scope = pending as COm2.AwaitPointerEventScope?

                            step = try {
                                ResultUtils.throwOnFailure(value)
                                0
                            } catch (ex: CancellationException) {
                                exception = ex
                                1
                            }
                        }

                    } else {

                        // Resumed from block. Success goes on to awaitAllPointersUp, while a
                        // cancellation goes to step 1.
                        scope = pending as COm2.AwaitPointerEventScope?

                        step = try {
                            ResultUtils.throwOnFailure(value)
                            3
                        } catch (ex: CancellationException) {
                            exception = ex
                            1
                        }
                    }

                } else {

                    ResultUtils.throwOnFailure(value)
                    activeScope = pending as COm2.AwaitPointerEventScope?
                    step = 2
                }

                // Steps: 0 restarts with scope, 1 handles a caught cancellation, and 2 runs block
                // while context is active. The else step calls awaitAllPointersUp with pass before the next
                // round.
                gesture@ while (true) {

                    // Example: at label 0, block returns normally. Step 3 then uses the else
                    // branch, awaitAllPointersUp returns without suspending, and step 0 leads back
                    // to step 2, which checks the context again.
                    when (step) {

                        0 -> {

                            activeScope = scope
                            step = 2
                        }

                        1 -> {

                            // After a cancellation: rethrow once inactive, else wait again.
                            if (!coroutinebuilders.Builders.isActive(context)) {

                                throw exception!!
                            }

                            pending = scope
                            this.label = 3

                            // outcome still holds the suspended marker at this point, so equality
                            // means awaitAllPointersUp suspended.
                            if (tapgestures.TapGestureDetector.awaitAllPointersUp(scope, pass, this) == outcome) {
                                break@gesture
                            }

                            step = 0
                        }

                        2 -> {

                            if (coroutinebuilders.Builders.isActive(context)) {

                                var invoked: Any? = null

                                try {

                                    val block = body as Function2<Any?, Any?, Any?>

                                    pending = activeScope
                                    this.label = 1

                                    // label 1 is saved first, so a suspended block resumes in the
                                    // label 1 branch above.
                                    invoked = block.invoke(activeScope, this)

                                } catch (ex: CancellationException) {

                                    scope = activeScope
                                    exception = ex
                                    step = 1
                                    continue@gesture
                                }

                                if (invoked == outcome) {
                                    break@gesture
                                }

                                // block finished without suspending, so the next step waits for
                                // all pointers to go up.
                                scope = activeScope
                                step = 3

                            } else {

                                // The context is no longer active, so variant 0 completes with the
                                // unit value.
                                outcome = UnitResult.INSTANCE
                                break@gesture
                            }
                        }

                        else -> {

                            try {

                                pending = scope
                                this.label = 2

                                if (tapgestures.TapGestureDetector.awaitAllPointersUp(scope, pass, this) == outcome) {
                                    break@gesture
                                }

                                step = 0

                            } catch (ex: CancellationException) {

                                // A cancellation thrown by awaitAllPointersUp is handled like one
                                // thrown by block.
                                exception = ex
                                step = 1
                            }
                        }
                    }
                }

                return outcome
            }

            1 -> {

                val label = this.label
                var pendingValue: Any? = null
                val sequenceScope: sequencescope.SequenceScope?
                var step: Int

                // label 0 starts by calling body. label 1 is the resume after yieldValue, with the
                // value just handed over in pending.
                if (label != 0) {

                    if (label != 1) {

                        errors.Errors.illegalState(
                            "call to 'resume' " +
                            "before 'invoke' with coroutine"
                        )

                        return null
                    }

                    pendingValue = pending
                    sequenceScope = receiver as sequencescope.SequenceScope?
                    ResultUtils.throwOnFailure(value)
                    step = 1

                } else {

                    ResultUtils.throwOnFailure(value)
                    sequenceScope = receiver as sequencescope.SequenceScope?
                    step = 0
                }

                while (true) {

                    if (step != 0) {

                        // On resume, pendingValue is the value just handed over, which is never
                        // null, so the loop calls body again. Only a null from body reaches the
                        // unit result.
                        if (pendingValue == null) {

                            outcome = UnitResult.INSTANCE
                            break
                        }

                        step = 0

                    } else {

                        // Example: a body that returns a value and then null hands the value over
                        // and reports suspension. On resume it calls body, gets null and finishes
                        // with the unit value.
                        val next = (body as Function0<Any?>).invoke()

                        if (next != null) {

                            // receiver is written again with the same scope so the resume branch
                            // can read it back.
                            receiver = sequenceScope
                            pending = next
                            this.label = 1

                            // The return of yieldValue is not checked. Variant 1 always reports
                            // suspension after handing a value over, and continues on resume.
                            sequenceScope!!.yieldValue(next, this)
                            break
                        }

                        pendingValue = null
                        step = 1
                    }
                }

                return outcome
            }

            else -> {

                // body must be a PressTracker in variant 2.
                val tracker = body as pressgesture.PressTracker
                val label = this.label
                var result = value
                val change: COm2.PointerInputChange
                val scope: COm2.AwaitPointerEventScope?
                var step: Int

                // Labels: 0 first entry, 1 resume from awaitFirstChange, 2 resume from awaitPointerEvent
                // inside the loop.
                if (label != 0 && label != 1) {

                    if (label != 2) {

                        errors.Errors.illegalState(
                            "call to 'resume' " +
                            "before 'invoke' with coroutine"
                        )

                        return null
                    }

                    // Resumed from awaitPointerEvent. receiver holds the first change, and result
                    // holds the new event, which step 1 checks.
                    change = receiver as COm2.PointerInputChange
                    scope = pending as COm2.AwaitPointerEventScope?
                    ResultUtils.throwOnFailure(result)
                    step = 1

                } else {

                    if (label != 0) {

                        // Resumed from awaitFirstChange: result is the first change.
                        scope = pending as COm2.AwaitPointerEventScope?
                        ResultUtils.throwOnFailure(result)

                    } else {

                        ResultUtils.throwOnFailure(result)
                        scope = pending as COm2.AwaitPointerEventScope?

                        pending = scope
                        this.label = 1

                        // outcome still holds the suspended marker, so equality here means
                        // awaitFirstChange suspended.
                        result = GestureSupport.awaitFirstChange(scope, this, 2)

                        if (result == outcome) {
                            return outcome
                        }
                    }

                    change = result as COm2.PointerInputChange
                    val position = change.position
                    // tracker.onPress runs once after the first change, and tracker.onRelease runs
                    // when the loop below finishes.
                    tracker.onPress()
                    step = 0
                }

                // Waits until no change with the same id is still pressed.
                changes@ while (true) {

                    if (step != 0) {

                        // result is the PointerEvent delivered by awaitPointerEvent.
                        val changes = (result as COm2.PointerEvent).changes
                        val size = changes.size

                        // Example: if change.id is 1 and the changes are id 1 pressed and id 2
                        // pressed, the loop waits again. If the changes are id 1 released and id 2
                        // pressed, the press ends.
                        for (index in 0 until size) {

                            val other = changes.get(index) as COm2.PointerInputChange

                            // Any matching change that is still pressed sends the loop back
                            // to await another event.
                            if (COm2.PointerId.areEqual(other.id, change.id) && other.pressed) {

                                step = 0
                                continue@changes
                            }
                        }

                        tracker.onRelease()
                        outcome = UnitResult.INSTANCE
                        break
                    }

                    // Saving scope, change and label 2 lets a suspended awaitPointerEvent resume
                    // into step 1 with the same change.
                    pending = scope
                    receiver = change
                    this.label = 2

                    // Events are awaited in the Main pass here, while variant 0 waits for all
                    // pointers to go up in the Final pass.
                    result = scope!!.awaitPointerEvent(COm2.PointerEventPass.Main, this)

                    // On suspension, outcome is still the suspended marker, and it is returned as
                    // is.
                    if (result == outcome) {
                        break
                    }

                    step = 1
                }

                return outcome
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {

        // The branches differ only in how p1 is cast. create then routes the argument to pending
        // or receiver by variant.
        when (variant) {

            0 -> {

                val scope =
                    p1 as COm2.AwaitPointerEventScope?

                val instance =
                    create(p2 as Continuation<Any?>?, scope) as SuspendTryLambda

                return instance.invokeSuspend(
                    UnitResult.INSTANCE
                )
            }

            1 -> {

                val sequenceScope =
                    p1 as sequencescope.SequenceScope?

                val instance =
                    create(p2 as Continuation<Any?>?, sequenceScope) as SuspendTryLambda

                return instance.invokeSuspend(
                    UnitResult.INSTANCE
                )
            }

            else -> {

                val scope =
                    p1 as COm2.AwaitPointerEventScope?

                val instance =
                    create(p2 as Continuation<Any?>?, scope) as SuspendTryLambda

                return instance.invokeSuspend(
                    UnitResult.INSTANCE
                )
            }
        }
    }

    /**
     * create uses this constructor for variants 1 and 2. receiver and pending are then set by
     * create or during invokeSuspend.
     */
    constructor(
        body: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(completion) {

        this.variant = variant
        this.body = body
    }
}
