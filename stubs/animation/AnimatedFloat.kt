// Stand-in for Compose's Animatable of a float: animating to a target lands on it at once, as the renderer's stand-in has no frames.
package animation

import coroutines.Continuation
import velteno.UnitResult

class AnimatedFloat(@JvmField var value: Float) {
    companion object {
        @JvmStatic
        fun animateTo(animatable: AnimatedFloat, target: Float, spec: Any?, cont: Continuation<*>?): Any? {
            animatable.value = target
            return UnitResult
        }
    }

    /** asState(): the value as a State, read through valueState.value. */
    val state: AnimatedFloat get() = this
    val valueState: AnimatedFloat get() = this
}
