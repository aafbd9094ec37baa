// Stand-in for Compose's Animatable and its defaults: animating to a target lands on it at once, as the renderer's stand-in has no frames.
package implements_

import app.holder.ContentHolder
import coroutines.Continuation
import velteno.UnitResult

class case__2(initial: Any?) {
    @JvmField
    val class__3 = ContentHolder(initial)

    fun catch__3(): Any? = class__3.value

    companion object {
        @JvmStatic
        fun case__3(animatable: case__2, target: Any?, spec: extends__2?, cont: Continuation<*>?): Any? {
            animatable.class__3.value = target
            return UnitResult
        }
    }
}

/** An animation spec. */
open class extends__2

object const__2 {
    @JvmField
    val assert__3 = Any()
}
