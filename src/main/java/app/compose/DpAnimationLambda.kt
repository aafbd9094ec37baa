package app.compose

import animation.AnimatableValue
import continuation.SuspendBlock
import core.Results
import core.UnitValue
import coroutines.SuspendContinuation
import functions.Callable2
import interaction.InteractionEvent
import intrinsics.SuspendMarker
import runtime.MutableValue
import scope.CoroutineScopeHandle
import shared.SharedRuntime
import support.ElevationAnimations
import unit.DpValue

/**
 * Moves animatable to targetValue. It snaps when not expanded and animates through
 * ElevationAnimations when expanded. Afterwards the interaction is stored in stateHolder.
 */
class DpAnimationLambda(
    val animatable: AnimatableValue,
    val targetValue: Float,
    val expanded: Boolean,
    val interaction: InteractionEvent?,
    val stateHolder: MutableValue,
    completion: SuspendContinuation?,
) : SuspendBlock(2, completion), Callable2 {
    var label: Int = 0

    /**
     * Each call gets a fresh instance with label 0 and the same captured fields.
     */
    override fun create(completion: SuspendContinuation?, value: Any?): SuspendContinuation {
        val interaction = this.interaction
        val stateHolder = this.stateHolder
        return DpAnimationLambda(animatable, targetValue, expanded, interaction, stateHolder, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val interaction = this.interaction
        val stateHolder = this.stateHolder
        if (label == 0) {
            Results.throwOnFailure(result)
            val animatable = this.animatable
            val current = (animatable.valueState.value as DpValue).value
            val targetValue = this.targetValue
            // If the value is already at the target, nothing runs and stateHolder is left
            // unchanged.
            if (!DpValue.sameValue(current, targetValue)) {
                val expanded = this.expanded
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (!expanded) {
                    val target = DpValue(targetValue)
                    // The label is set before the suspending call so that a resume lands in the
                    // else branch.
                    this.label = 1
                    if (animatable.snapTo(this, target) === suspended) {
                        return suspended
                    }
                } else {
                    val previous = stateHolder.value as InteractionEvent?
                    this.label = 2
                    if (ElevationAnimations.animate(animatable, targetValue, previous, interaction, this) === suspended) {
                        return suspended
                    }
                }
                stateHolder.value = interaction
            }
        } else {
            // Labels 1 and 2 both finish by recording the interaction. Any other label is a resume
            // without a prior invoke.
            if (label != 1 && label != 2) {
                SharedRuntime.throwState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
            stateHolder.value = interaction
        }
        return UnitValue
    }

    /**
     * Every invocation starts a new coroutine instance rather than reusing this one.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScopeHandle?
        return (create(o1 as SuspendContinuation?, scope) as DpAnimationLambda).invokeSuspend(UnitValue)
    }
}
