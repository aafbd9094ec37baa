/*
 * Runs one of two suspend bodies chosen by variant. Variant 0 animates a state layer's
 * animatedAlpha to a target alpha with a given spec and finishes when that animation ends. Variant
 * 1 runs in a scope and, while the scope's coroutine is active, waits on the context's frame clock
 * each frame, passing a FrameCallback built from the FrameTarget and a duration scale read once at
 * start. invoke builds a fresh copy through create and runs it, and label records where a
 * suspended call resumes.
 */
package app.flow

import motion.AnimatedValue
import animation.AnimationScales
import animation.FrameCallback
import animation.FrameTarget
import motion.MotionSpec
import core.ResultUtils
import velteno.UnitResult
import coroutines.Continuation
import errors.Errors
import functions.Function2
import intrinsics.CoroutineMarkers
import app.lambda.ArityLambda
import concurrency.Scope
import coroutinebuilders.Builders
import app.holder.ComposerHelper

class TransitionLambda : ArityLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 once a suspending call has been made.
     */
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    /**
     * The StateLayer for variant 0, or the scope passed at creation for variant 1.
     */
    @JvmField var receiver: Any? = null
    /**
     * Target alpha for variant 0, or the saved duration scale for variant 1, so both survive
     * suspension.
     */
    @JvmField var alpha: Float = 0f
    @JvmField val mode: Any?

    constructor(layer: StateLayer?, alpha: Float, spec: MotionSpec?, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 0
        receiver = layer
        this.alpha = alpha
        mode = spec
    }

    constructor(target: FrameTarget?, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 1
        mode = target
    }

    /**
     * Variant 0 copies its captured layer, alpha and spec and ignores value. Variant 1 stores
     * value, the scope, as receiver.
     */
    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val mode = this.mode
        when (variant) {
            0 -> return TransitionLambda(receiver as StateLayer?, alpha, mode as MotionSpec?, continuation)
            else -> {
                val copy = TransitionLambda(mode as FrameTarget?, continuation)
                copy.receiver = value
                return copy
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val mode = this.mode
        var outcome: Any? = null
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val animated = (receiver as StateLayer).animatedAlpha as AnimatedValue
                    val target: Float? = this.alpha
                    val spec = mode as MotionSpec?
                    this.label = 1
                    // Label 1 is set first, so resuming after the animation goes straight to
                    // completion.
                    if (AnimatedValue.animateTo(animated, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                outcome = UnitResult.INSTANCE
                return outcome
            }
            else -> {
                val label = this.label
                val alpha: Float
                val host: Scope
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    // Resuming restores the scale and scope from the fields saved before
                    // suspending.
                    alpha = this.alpha
                    host = receiver as Scope
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    host = receiver as Scope
                    // The scale is read only on the first run, and later frames reuse it.
                    alpha = AnimationScales.durationScale(host.coroutineContext)
                }

                // 协程存活期间逐帧推进
                while (true) {
                    // The loop returns Unit once the scope is no longer active, so cancelling the
                    // scope stops the per-frame callbacks.
                    if (!Builders.isActive(host.coroutineContext)) {
                        outcome = UnitResult.INSTANCE
                        break
                    }
                    val target = mode as FrameTarget
                    val callback = FrameCallback(target, alpha)
                    // Locals are written back to fields before each wait, because only fields
                    // survive a suspension.
                    receiver = host
                    this.alpha = alpha
                    this.label = 1
                    // If the frame wait completes without suspending, the loop requests the next
                    // frame at once.
                    if (ComposerHelper.frameClock(context).awaitFrame(this, callback) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val host = p1 as Scope?
        val continuation = p2 as Continuation<Any?>?
        when (variant) {
            // Both variants create a copy bound to the given continuation and start it with Unit
            // as its initial result.
            0 -> return (create(continuation, host) as TransitionLambda).invokeSuspend(UnitResult.INSTANCE)
            else -> return (create(continuation, host) as TransitionLambda).invokeSuspend(UnitResult.INSTANCE)
        }
    }
}
