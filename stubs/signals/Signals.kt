// Stand-in for kotlinx.coroutines' channel receive and a value to await, handing on to kotlinx.coroutines.
package signals

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CompletableDeferred

class SignalQueue {
    @JvmField
    val channel = Channel<Any?>(Channel.UNLIMITED)

    companion object {
        @JvmStatic
        suspend fun receiveNext(queue: SignalQueue): Any? = queue.channel.receive()
    }
}

class SignalSource {
    @JvmField
    val value = CompletableDeferred<Any?>()

    suspend fun awaitValue(): Any? = value.await()
}
