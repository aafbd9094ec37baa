// Stand-in for Compose foundation's press-interaction tracker of a clickable node: its pressed entries and pending press, and the job that releases one.
package instanceof_

import interactions.AbandonedEvent
import interactions.EventSink
import interactions.PendingEvent

open class TrackerHolder : tree.DelegatingNode() {
    @JvmField
    val state = Table()

    @JvmField
    var listener: Any? = null

    @JvmField
    var pendingEntry: PendingEvent? = null

    /** Refreshes the node when it becomes visible; a plain stand-in has nothing to redraw. */
    open fun refresh() {
    }

    /** The node's coroutine scope; a node outside a composition has none. */
    open fun contextHost(): Any? = coroutineScope

    open fun onStateCleared() {
    }

    /** A scatter map's keys and metadata: a slot's byte below 128 when occupied. */
    class Table {
        @JvmField
        var keys: Array<Any?> = arrayOfNulls(8)

        @JvmField
        var metadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L)

        fun clear() {
            keys = arrayOfNulls(8)
            metadata = longArrayOf(-0x7f7f7f7f7f7f7f01L)
        }
    }
}

/** The job that releases a tracked press (a merged suspend lambda; its kind picks the entry): it emits the press's cancel into the tracker's interaction source. */
class PressCancelLambda(@JvmField val tracker: TrackerHolder, @JvmField val entry: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) : functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (tracker.listener as EventSink).emit(AbandonedEvent(entry as PendingEvent), p2 as coroutines.Continuation<*>?)
}
