// Stand-in for the MVI container (RealContainer): its intents channel, counter, context and settings; its dispatch loop is SuspendBody case 10.
package intents

import channels.ReceiveChannel
import concurrency.CoroutineBuilders
import concurrency.JobBase
import concurrency.Scope
import container.ContainerContext
import coroutine.body.SuspendBody
import coroutines.EmptyContext
import kotlinx.coroutines.channels.Channel
import settings.RealSettings
import velteno.KeyValuePair
import java.util.concurrent.atomic.AtomicInteger

class IntentProcessor(initialState: Any?, @JvmField val settings: RealSettings) {
    private val queue = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    val intents = ReceiveChannel(queue)

    @JvmField
    val counter = AtomicInteger()

    @JvmField
    val state = ContainerContext(initialState)

    init {
        CoroutineBuilders.launch(0, EmptyContext, SuspendBody(this, null, 10), Scope(EmptyContext))
    }

    /** Queues an intent; the returned job completes once the intent has run. */
    fun orbit(intent: Any): JobBase {
        val job = JobBase()
        queue.trySend(KeyValuePair(job, intent))
        return job
    }
}
