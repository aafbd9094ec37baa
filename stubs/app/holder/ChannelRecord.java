// Stand-in for one recorded read under a channel in Compose's snapshot state observer.
package app.holder;

import watch.SubscriptionChannel;

public final class ChannelRecord {
    public final Object value;
    public final SubscriptionChannel channel;

    public ChannelRecord(Object value, SubscriptionChannel channel) {
        this.value = value;
        this.channel = channel;
    }
}
