// Stand-in for small Compose and kotlinx.coroutines task types: a bounds provider, a suspend block and a timed event.
package tasks

import coroutines.Continuation
import geometry.Rect
import targets.TargetItem

interface BoundsProvider {
    fun boundsOf(item: TargetItem): Rect?
}

interface SuspendBlock {
    fun invoke(scope: Any?, cont: Continuation<*>?): Any?
}

class TimedEvent(@JvmField val time: Long)
