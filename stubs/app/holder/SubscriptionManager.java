// Stand-in for Compose's snapshot state observer's per-scope record: the observer that records reads, and the watch around a block.
package app.holder;

import functions.Function1;
import watch.SubscriptionChannel;

public abstract class SubscriptionManager {
    /** The channel being watched now, or null outside a watch. */
    public SubscriptionChannel watching;

    public abstract void record(SubscriptionChannel channel, Object value);

    public Function1<Object, Object> observerFor(SubscriptionChannel channel) {
        return value -> {
            record(channel, value);
            return null;
        };
    }

    public void beginWatching(SubscriptionChannel channel) {
        watching = channel;
    }

    public void endWatching() {
        watching = null;
    }
}
