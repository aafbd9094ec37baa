// Stand-in for the record of reads under one channel in Compose's snapshot state observer: one value, then a scatter set.
package app.holder;

import java.util.Arrays;

import watch.SubscriptionChannel;

public final class SnapshotManager extends SubscriptionManager {
    public SubscriptionChannel channel;
    public Object singleValue;
    public Values values;
    public boolean released;

    public SnapshotManager(SubscriptionChannel channel) {
        this.channel = channel;
    }

    public void release() {
        released = true;
    }

    @Override
    public void record(SubscriptionChannel channel, Object value) {
        if (values == null && (singleValue == null || singleValue.equals(value))) {
            singleValue = value;
            return;
        }
        if (values == null) {
            values = new Values();
            values.add(singleValue);
        }
        values.add(value);
    }

    /** androidx.collection's ScatterSet layout: groups of 8 metadata bytes, below 128 when the slot is taken, the last slot a sentinel. */
    public static final class Values {
        static final long EMPTY = 0x8080808080808080L;
        public Object[] elements = new Object[8];
        public long[] metadata = {EMPTY, EMPTY};
        int count;

        void add(Object value) {
            for (int i = 0; i < count; i++) {
                if (elements[i] == null ? value == null : elements[i].equals(value)) return;
            }
            if (count == elements.length - 1) {
                int groups = elements.length / 4;
                elements = Arrays.copyOf(elements, groups * 8);
                metadata = new long[groups + 1];
                Arrays.fill(metadata, EMPTY);
                for (int i = 0; i < count; i++) mark(i);
            }
            elements[count] = value;
            mark(count++);
        }

        private void mark(int slot) {
            metadata[slot >> 3] &= ~(0xFFL << ((slot & 7) * 8));
        }
    }
}
