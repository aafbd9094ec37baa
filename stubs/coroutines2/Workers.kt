// Stand-in for a bundled worker that receives items from a channel and handles each with its thread.
package coroutines2

import channels.ReceiveChannel
import coroutines.Continuation
import velteno.UnitResult

/** The thread a worker handles its items with. */
open class Thread_2

/** An item a worker receives. */
open class f_2

open class i_2(@JvmField val assert__3: Thread_2?, @JvmField val const__3: ReceiveChannel) {
    /** The loop that is running for this worker, if any. */
    @JvmField
    var continue__3: Any? = null

    companion object {
        @JvmStatic
        fun case__3(worker: i_2?, thread: Thread_2?, item: f_2?, cont: Continuation<*>?): Any? = UnitResult
    }
}
