// Stand-in for the record of reads under several channels in Compose's snapshot state observer.
package app.holder;

import java.util.ArrayList;
import java.util.List;

import watch.SubscriptionChannel;

public final class MultiChannelManager extends SubscriptionManager {
    public final List<ChannelRecord> records = new ArrayList<>();
    public boolean started;

    public void start() {
        started = true;
    }

    @Override
    public void record(SubscriptionChannel channel, Object value) {
        records.add(new ChannelRecord(value, channel));
    }
}
