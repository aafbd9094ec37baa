// Stand-in for Compose's animation frame parts: the duration scale of a context, a target that frames advance, and the callback that advances it.
package animation

import coroutines.CoroutineContext

/**
 * durationScale ignores its context here; Compose reads the context's MotionDurationScale and
 * gives 1 only when there is none.
 */
object AnimationScales {
    /** The animator duration scale; this runtime keeps the system default, 1. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = 1f
}

/** What a frame advances: the time of the last frame it saw. */
open class FrameTarget {
    @JvmField
    var frameTimeNanos = 0L
}

/** Advances target to a frame's time, with the duration scale. */
class FrameCallback(@JvmField val target: FrameTarget, @JvmField val scale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        target.frameTimeNanos = frameTimeNanos
    }
}
