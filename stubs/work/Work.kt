// Stand-in for the runtime's intercepted() of a Kotlin continuation, and for a tracker whose pending work is collected.
package work

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object Interception {
    @JvmStatic
    fun <T> intercept(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

class WorkTracker {
    @JvmField
    val pending = LinkedHashSet<Any?>()

    companion object {
        /** Takes the pending work: the set it held, leaving it empty. */
        @JvmStatic
        fun collectPending(tracker: WorkTracker): Set<Any?> {
            val taken = LinkedHashSet(tracker.pending)
            tracker.pending.clear()
            return taken
        }
    }
}
