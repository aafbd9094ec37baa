// Stand-in for kotlinx.coroutines' channel-backed flows: a flow turned into a channel in a scope, and a transform's block.
package producers

import channels.ReceiveChannel
import concurrency.Scope
import functions.Function3

/** A source of elements that a scope can produce into a channel. */
class ChannelSource(private vararg val elements: Any?) {
    /**
     * Ignores the scope, while kotlinx's produceIn launches the collection in it.
     */
    fun produceIn(scope: Scope): ReceiveChannel {
        val channel = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)
        elements.forEach { channel.trySend(it) }
        channel.close()
        return ReceiveChannel(channel)
    }
}

/** A transform: its block gets the collector and each value. */
class FlowTransform(@JvmField val block: Function3<Any?, Any?, Any?, Any?>)
