// Stand-in for Compose's animated values and its scroll motion task; a value animates to its target at once, as the renderer's stand-in has no frames.
package motion

/** An animated float. */
class AnimatedValue(@JvmField var value: Float) {
    companion object {
        @JvmStatic
        suspend fun animateTo(animation: AnimatedValue, target: Float, spec: MotionSpec) {
            animation.value = target
        }

        /** The same, in the bundled runtime's calling form. */
        @JvmStatic
        fun animateTo(animation: AnimatedValue, target: Float?, spec: MotionSpec?, cont: coroutines.Continuation<*>?): Any? {
            animation.value = target!!
            return velteno.UnitResult
        }
    }
}

/** The ordinal of a snackbar duration: short, long, indefinite. */
object DurationIndex {
    @JvmStatic
    fun ordinalOf(duration: Any?): Int = (duration as Enum<*>).ordinal
}

/** A scroll gesture's motion task. */
class MotionTask(
    @JvmField val owner: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val mode: Any?,
    @JvmField val handler: Any?,
    @JvmField val continuation: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
