/*
 * Packs three suspend lambdas into one class, chosen by variant. Each constructor fixes the
 * variant and stores its inputs in flag, dependency and, for variant 0 only, subject. invoke casts
 * the receiver and calls create, which builds a fresh copy. Variants 1 and 2 keep that receiver in
 * subject, while variant 0 carries its animatable instead. invokeSuspend then runs the body as a
 * small state machine. It returns the suspension marker while the awaited call is pending, and
 * Unit once it completes.
 */
package app.compose

import actions.ControllerAction
import animation.AnimatedFloat
import motion.MotionSpec
import coroutines.Continuation
import core.ResultUtils
import detection.Detection
import errors.Errors
import flows.ForwardingCollector
import functions.Function2
import container.ContainerSyntax
import input.PointerInputScope
import intrinsics.CoroutineMarkers
import app.lambda.ArityLambda
import scopes.TaskScope
import action.SignViewModel

/**
 * Three suspend bodies, chosen by variant. 0 animates scale, 1 runs input detection and forwards
 * results to a handler, and 2 passes a ControllerAction to the receiving ContainerSyntax. label is 0
 * at start and 1 after the single suspension.
 */
class RippleAlphaCoroutine : ArityLambda, Function2<Any?, Any?, Any?> {
    /**
     * Any value other than 0 or 1 when invokeSuspend is entered is rejected with an illegal-state
     * error, and null is returned.
     */
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    /**
     * For variant 0 this is the AnimatedFloat. For variants 1 and 2 it is the receiver handed to
     * create. Variant 2 clears it before suspending.
     */
    @JvmField var subject: Any? = null
    @JvmField val flag: Boolean
    /**
     * Holds the MotionSpec for variant 0, the handler for variant 1 and the SignViewModel for
     * variant 2, cast back to that type at each use.
     */
    @JvmField val dependency: Any?

    constructor(
        animatable: AnimatedFloat,
        flag: Boolean,
        spec: MotionSpec,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        subject = animatable
        this.flag = flag
        dependency = spec
    }

    constructor(
        controller: SignViewModel,
        flag: Boolean,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 2
        dependency = controller
        this.flag = flag
    }

    constructor(
        flag: Boolean,
        handler: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        this.flag = flag
        dependency = handler
    }

    /**
     * Any variant other than 0 or 1 takes the else branch and is built as variant 2. Variant 0
     * ignores value, so its receiver scope is dropped.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val flag = this.flag
        val dependency = this.dependency
        when (variant) {
            0 -> return RippleAlphaCoroutine(this.subject as AnimatedFloat, flag, dependency as MotionSpec, completion)
            1 -> {
                val copy = RippleAlphaCoroutine(flag, dependency as Function2<Any?, Any?, Any?>, completion)
                copy.subject = value
                return copy
            }
            else -> {
                val copy = RippleAlphaCoroutine(dependency as SignViewModel, flag, completion)
                copy.subject = value
                return copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val flag = this.flag
        val dependency = this.dependency
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume only the result is checked. A failure passed back into the
                    // coroutine is rethrown here.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animatable = this.subject as AnimatedFloat
                    // Current content scales to 1.0 and the rest to 0.8, matching the 0.8/1.0
                    // start values chosen in FadeInFadeOutItem.
                    val target = if (flag) 1.0f else 0.8f
                    val spec = dependency as MotionSpec
                    this.label = 1
                    // If animateTo completes without suspending, control falls through to return
                    // Unit in the same call.
                    if (AnimatedFloat.animateTo(animatable, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = this.subject as PointerInputScope
                    // The handler is wrapped in a collector so that detection results reach it.
                    val collector = ForwardingCollector(dependency as Function2<Any?, Any?, Any?>, null, 2)
                    this.label = 1
                    if (Detection.detect(scope, flag, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Read before the label check. On resume it is null because subject was cleared
                // before suspending, but only the label 0 path uses it.
                val handler = this.subject as ContainerSyntax?
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val controller = dependency as SignViewModel
                    val action = ControllerAction(1, controller, flag)
                    // Clears the stored receiver before suspending. The handler stays in the local
                    // variable for the call below.
                    this.subject = null
                    this.label = 1
                    // The not-null assertion throws if invoke was given a null receiver.
                    if (handler!!.edit(this, action) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Each call builds a fresh copy at label 0, casting the receiver per variant: TaskScope,
     * PointerInputScope or ContainerSyntax.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                // The scope is cast only for its type. create for variant 0 ignores it.
                val scope = receiver as TaskScope?
                return (create(completion as Continuation<Any?>?, scope) as RippleAlphaCoroutine).invokeSuspend(Unit)
            }
            1 -> {
                val scope = receiver as PointerInputScope?
                return (create(completion as Continuation<Any?>?, scope) as RippleAlphaCoroutine).invokeSuspend(Unit)
            }
            else -> {
                val handler = receiver as ContainerSyntax?
                return (create(completion as Continuation<Any?>?, handler) as RippleAlphaCoroutine).invokeSuspend(Unit)
            }
        }
    }
}
