// Stand-in for kotlinx.coroutines' channel receive in the bundled runtime's calling form, handing on to kotlinx.coroutines.
package channelreceive

import channels.ReceiveChannel
import coroutines.Continuation
import intrinsics.callSuspending

object ChannelReceive {
    @JvmStatic
    fun receive(channel: ReceiveChannel, cont: Continuation<*>?): Any? = callSuspending(cont) { channel.channel.receive() }
}
