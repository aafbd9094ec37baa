// Stand-in for Orbit MVI's subscription counter: how many collect the container's flows, and the Subscribed and Unsubscribed events, the latest replayed.
package subscription

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableSharedFlow

enum class SubscriptionEvent { Subscribed, Unsubscribed }

class SubscriptionTracker {
    @JvmField
    val subscriberCount = AtomicInteger()

    @JvmField
    val events = MutableSharedFlow<SubscriptionEvent>(replay = 1)

    /** One subscriber fewer; the last one leaving sends Unsubscribed. */
    fun unsubscribe() {
        if (subscriberCount.decrementAndGet() == 0) events.tryEmit(SubscriptionEvent.Unsubscribed)
    }
}
