/*
 * Moves a Dp-valued animatable toward a target, resuming where it left off if a call suspends.
 * invoke builds a fresh copy through create and runs invokeSuspend once. label records which
 * suspending call is pending, so a later resume goes straight to storing the interaction. The
 * shared ContentHolder carries the previous interaction between runs; it is read before animating
 * and overwritten afterwards.
 */
package app.compose

import animation.AnimatableValue
import app.holder.ContentHolder
import app.lambda.ArityLambda
import core.ResultUtils
import coroutines.Continuation
import errors.Errors
import functions.Function2
import interactions.InteractionEvent
import intrinsics.CoroutineMarkers
import scopes.TaskScope
import support.ElevationAnimations
import unit.Dp
import velteno.UnitResult

/**
 * Moves animatable to targetValue. It snaps when not enabled and animates through
 * ElevationAnimations when enabled. Afterwards the interaction is stored in lastInteraction.
 */
class DpAnimationLambda(
    val animatable: AnimatableValue,
    val targetValue: Float,
    val enabled: Boolean,
    val interaction: InteractionEvent?,
    val lastInteraction: ContentHolder,
    completion: Continuation<Any?>?,
) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started; set to 1 (snapTo) or 2 (animate) just before that call, so a resume
     * knows which step it finishes.
     */
    var label: Int = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val interaction = this.interaction
        val lastInteraction = this.lastInteraction
        return DpAnimationLambda(animatable, targetValue, enabled, interaction, lastInteraction, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val interaction = this.interaction
        val lastInteraction = this.lastInteraction
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            val animatable = this.animatable
            // Assumes valueState holds a Dp; any other type makes this cast throw.
            val current = (animatable.valueState.value as Dp).value
            val targetValue = this.targetValue
            // If the value is already at the target, nothing runs and lastInteraction is left
            // unchanged.
            if (!Dp.isEqual(current, targetValue)) {
                val enabled = this.enabled
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (!enabled) {
                    val target = Dp(targetValue)
                    this.label = 1
                    if (animatable.snapTo(this, target) === suspended) {
                        return suspended
                    }
                } else {
                    // Read before it is overwritten below, so the animation sees the interaction
                    // from the previous run.
                    val previous = lastInteraction.value as InteractionEvent?
                    this.label = 2
                    if (ElevationAnimations.animate(animatable, targetValue, previous, interaction, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only when the call completed without suspending; otherwise the resume
                // branch stores it.
                lastInteraction.value = interaction
            }
        } else {
            if (label != 1 && label != 2) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failure from snapTo or animate is rethrown here, leaving lastInteraction
            // unchanged.
            ResultUtils.throwOnFailure(result)
            lastInteraction.value = interaction
        }
        return UnitResult
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // The scope goes to create's value parameter, which create ignores; o1 becomes the
        // completion.
        val scope = o as TaskScope?
        return (create(o1 as Continuation<Any?>?, scope) as DpAnimationLambda).invokeSuspend(UnitResult)
    }
}
