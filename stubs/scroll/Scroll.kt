// Stand-in for Compose foundation's scrolling parts: auto scroll, scroll targets and deltas, pending scrolls and the scroll defaults.
package scroll

import priority.MutatePriority
import signals.SignalQueue

/** A scrollable: scrolling with a priority, and by an offset. */
open class ScrollTarget {
    @JvmField
    var scrolled = 0L

    suspend fun scrollWith(priority: MutatePriority, block: suspend (Any?) -> Any?) {
        // The priority is ignored and nothing is cancelled here. Compose runs the block under a
        // mutex that cancels lower-priority scrolls.
        block(this)
    }

    fun scrollBy(packedOffset: Long, fling: Boolean) {
        scrolled = packedOffset
    }
}

class ScrollHost(@JvmField val scrollTarget: ScrollTarget)

class ScrollNode(@JvmField val scrollTarget: ScrollTarget)

class ScrollDelta(@JvmField val packedOffset: Long, @JvmField val reversed: Boolean)

class ScrollRequest

class PendingScroll {
    @JvmField
    var settled = false

    fun settle() {
        settled = true
    }
}

class AutoScroller(@JvmField val scrollTarget: ScrollTarget, @JvmField val density: Density) {
    @JvmField
    val requests = SignalQueue()

    @JvmField
    var activeJob: Any? = null

    fun interface Density {
        fun toPx(dp: Float): Float
    }

    companion object {
        @JvmStatic
        suspend fun scrollStep(scroller: AutoScroller, target: ScrollTarget, request: ScrollRequest, maxStep: Float, minStep: Float) {
        }
    }
}

object ScrollDefaults {
    @JvmField
    val mode = Any()
}
