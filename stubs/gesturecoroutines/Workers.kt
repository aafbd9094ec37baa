// Stand-in for a bundled worker that receives items from a channel and handles each with its thread.
package gesturecoroutines

import channels.ReceiveChannel
import coroutines.Continuation
import velteno.UnitResult

/** The thread a worker handles its items with. */
open class WorkerThread

/** An item a worker receives. */
open class WorkItem

open class ChannelWorker(@JvmField val thread: WorkerThread?, @JvmField val channel: ReceiveChannel) {
    /** The loop that is running for this worker, if any. */
    @JvmField
    var loop: Any? = null

    companion object {
        @JvmStatic
        fun handle(worker: ChannelWorker?, thread: WorkerThread?, item: WorkItem?, cont: Continuation<*>?): Any? = UnitResult
    }
}
