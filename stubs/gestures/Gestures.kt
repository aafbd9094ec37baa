// Stand-in for Compose foundation's scrolling and bring-into-view parts: the scroll scope and controller, drag sessions, and the queue of views asking to be shown.
package gestures

import concurrency.SuspendPoint
import coroutines.Continuation
import functions.Function0
import functions.Function2
import geometry.Rect
import vectors.MutableVector

/** The scope a scroll runs in. */
class ActionScope

/** A scrollable's controller: whether a scroll is in progress, and what it runs with. */
class Controller(@JvmField val dispatcher: Any?, @JvmField val settings: Any?) {
    @JvmField
    val inProgress = app.holder.ContentHolder(false)
}

class Delta(@JvmField val value: Float)

/** What a drag moves. */
open class DragTarget {
    /** The distance scrolled so far. */
    @JvmField
    var scrolled = 0f

    fun scrollBy(delta: Float): Float {
        scrolled += delta
        return delta
    }
}

/** Runs a scroll action. */
interface ScopeRunner {
    fun invoke(action: Function2<Any?, Any?, Any?>, cont: Continuation<*>?): Any?
}

/** A drag in progress: its scope and its target. */
class Session(@JvmField val target: Any?) {
    @JvmField
    var scope: ActionScope? = null

    /** Runs block with the drag target as its scroll scope (ScrollingLogic.scroll). */
    fun runWithPriority(priority: Any?, block: Function2<Any?, Any?, Any?>, cont: Continuation<*>?): Any? = block.invoke(target, cont)
}

/** A request to show some bounds, resumed once they are in view. */
class PendingRequest(@JvmField val bounds: Function0<*>, @JvmField val continuation: SuspendPoint)

/** The queue of requests to bring bounds into view. */
class RequestQueue {
    @JvmField
    val requests = MutableVector()
}

/** The part that scrolls requested bounds into view. */
class ViewRequester(@JvmField val viewport: Rect) {
    @JvmField
    val queue = RequestQueue()

    @JvmField
    var animating = false

    fun startAnimation(delayMillis: Long) {
        animating = true
    }

    companion object {
        /** Whether bounds lie inside the viewport, moved by the given offsets. */
        @JvmStatic
        fun isInView(requester: ViewRequester, bounds: Rect, offsetX: Long, offsetY: Long, mask: Int): Boolean =
            requester.viewport.intersect(bounds) == bounds
    }
}
