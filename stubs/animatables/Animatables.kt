// Stand-in for Compose's Animatable and its defaults: animating to a target lands on it at once, as the renderer's stand-in has no frames.
package animatables

import app.holder.ContentHolder
import coroutines.Continuation
import velteno.UnitResult

class Animatable(initial: Any?) {
    @JvmField
    val state = ContentHolder(initial)

    fun currentValue(): Any? = state.value

    companion object {
        @JvmStatic
        fun animateTo(animatable: Animatable, target: Any?, spec: AnimationSpec?, cont: Continuation<*>?): Any? {
            animatable.state.value = target
            return UnitResult
        }
    }
}

/** An animation spec. */
open class AnimationSpec

object const__2 {
    @JvmField
    val assert__3 = Any()
}
