/*
 * Packs three suspend lambdas into one class, chosen by variant. Variant 0 animates an
 * AnimatedFloat to 1 or 0 and then calls a finish callback. Variant 1 runs a database operation
 * through the SignViewModel's repository and reports any failure as an error intent. Variant 2
 * turns a pending interaction held in a ContentHolder into a confirmed or abandoned event, emits
 * it and clears the holder. invoke passes the scope to create, which builds a fresh copy at label
 * 0, and invokeSuspend picks up at label 1 after the single suspension.
 */
package app.compose

import actions.ControllerAction
import animation.AnimatedFloat
import motion.MotionSpec
import coroutines.Continuation
import core.Failure
import core.ResultAccess
import core.ResultUtils
import errors.Errors
import functions.Function0
import functions.Function2
import interactions.AbandonedEvent
import interactions.ConfirmedEvent
import interactions.EventSink
import interactions.InteractionEvent
import interactions.PendingEvent
import intrinsics.CoroutineMarkers
import app.lambda.ArityLambda
import Lpt5.RoomDatabaseKt
import app.holder.ContentHolder
import scopes.TaskScope
import action.SignViewModel
import action.ShowErrorCoroutine

class RippleFadeCoroutine : ArityLambda, Function2<Any?, Any?, Any?> {
    /**
     * Only 0 or 1 are accepted on entry. Any other value raises an illegal-state error and returns
     * null.
     */
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField val dependency: Any?
    @JvmField val flag: Boolean
    /**
     * Holds the finish callback for variant 0, the text for variant 1 and the optional EventSink
     * for variant 2.
     */
    @JvmField val extra: Any?
    @JvmField var subject: Any? = null

    constructor(
        animatable: AnimatedFloat,
        flag: Boolean,
        spec: MotionSpec,
        onFinished: Function0<*>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        subject = animatable
        this.flag = flag
        dependency = spec
        extra = onFinished
    }

    constructor(
        state: ContentHolder,
        flag: Boolean,
        sink: EventSink?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 2
        dependency = state
        this.flag = flag
        extra = sink
    }

    constructor(
        controller: SignViewModel,
        text: String,
        flag: Boolean,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        dependency = controller
        extra = text
        this.flag = flag
    }

    /**
     * Only variant 1 keeps value. Variants 0 and 2 rebuild from their stored inputs and drop the
     * scope.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                val animatable = this.subject as AnimatedFloat
                val spec = this.dependency as MotionSpec
                val onFinished = this.extra as Function0<*>
                return RippleFadeCoroutine(animatable, flag, spec, onFinished, completion)
            }
            1 -> {
                val copy = RippleFadeCoroutine(this.dependency as SignViewModel, this.extra as String, flag, completion)
                copy.subject = value
                return copy
            }
            else -> {
                val state = this.dependency as ContentHolder
                val sink = this.extra as EventSink?
                return RippleFadeCoroutine(state, flag, sink, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val extra = this.extra
        val flag = this.flag
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val dependency = this.dependency
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animatable = this.subject as AnimatedFloat
                    // For example, flag true fades the value to 1.0, and flag false fades it to
                    // 0.0.
                    val target = if (flag) 1.0f else 0.0f
                    val spec = dependency as MotionSpec
                    this.label = 1
                    if (AnimatedFloat.animateTo(animatable, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                (extra as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                val controller = dependency as SignViewModel
                val label = this.label
                // Failures are wrapped and reported through the controller
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Here a failed resume result is caught and wrapped rather than thrown, so it
                    // reaches the error report below.
                    outcome = try {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val text = extra as String
                    outcome = try {
                        val host = controller.repository
                        this.subject = null
                        this.label = 1
                        val updated = RoomDatabaseKt.performSuspending(
                            host.localSource.database,
                            false,
                            true,
                            ControllerAction(text, flag),
                            this,
                        )
                        // Collapses any non-suspended result to Unit. Only the suspension marker
                        // makes the coroutine return early.
                        if ((if (updated !== suspended) Unit else updated) === suspended) {
                            return suspended
                        }
                        Unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // Gives the wrapped throwable for a Failure and null for Unit.
                val error = ResultAccess.exceptionOrNull(outcome)
                if (error != null) {
                    // The error is shown through an intent, and the coroutine still returns Unit,
                    // so the failure never reaches the caller.
                    controller.intent(true, ShowErrorCoroutine(controller, error, null, 3))
                }
                return Unit
            }
            else -> {
                var state = dependency as ContentHolder
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the holder is restored from subject, which was set just before
                    // emit suspended.
                    state = this.subject as ContentHolder
                    ResultUtils.throwOnFailure(result)
                    // The holder is cleared only after emit has completed.
                    state.value = null
                } else {
                    ResultUtils.throwOnFailure(result)
                    // With no pending event nothing is emitted, and the holder is left untouched.
                    val pending = state.value as PendingEvent?
                    if (pending != null) {
                        val sink = extra as EventSink?
                        val event: InteractionEvent = if (flag) ConfirmedEvent(pending) else AbandonedEvent(pending)
                        // With a null sink no event is sent, but the holder is still cleared
                        // below.
                        if (sink != null) {
                            this.subject = state
                            this.label = 1
                            if (sink.emit(event, this) === suspended) {
                                return suspended
                            }
                        }
                        state.value = null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * All three branches do the same work. Each casts the scope to TaskScope and starts a fresh
     * copy.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val taskScope = scope as TaskScope?
        val continuation = completion as Continuation<Any?>?
        return when (variant) {
            0 -> (create(continuation, taskScope) as RippleFadeCoroutine).invokeSuspend(Unit)
            1 -> (create(continuation, taskScope) as RippleFadeCoroutine).invokeSuspend(Unit)
            else -> (create(continuation, taskScope) as RippleFadeCoroutine).invokeSuspend(Unit)
        }
    }
}
