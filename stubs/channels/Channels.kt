// Stand-in for kotlinx.coroutines' channels under the bundled names (a receive channel, its iterator, cancellation), handing on to kotlinx.coroutines.
package channels

import coroutines.Continuation
import intrinsics.callSuspending
import java.util.concurrent.CancellationException

interface Cancellable {
    fun cancel(cause: CancellationException?)
}

open class ReceiveChannel(@JvmField val channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>) : Cancellable {
    override fun cancel(cause: CancellationException?) = channel.cancel(cause)
}

class ChannelIterator(channel: ReceiveChannel) {
    private val iterator = channel.channel.iterator()

    /** Whether another element comes; suspends until one does or the channel closes. */
    fun hasNext(cont: Continuation<*>?): Any? = callSuspending(cont) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}
