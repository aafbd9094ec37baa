// Stand-in for Compose UI's throttled-callback entry: when it last fired (Long.MIN_VALUE before the first time), its own two packed values, and the callback a write reaches.
package app.timing;

public abstract class SyncFrame {
    public long timestamp = Long.MIN_VALUE;
    public long startTime;
    public long sequence;

    /** The user's callback, with the entry's values, the two given ones and the data. */
    public abstract void write(long startTime, long sequence, long first, long second, float[] data);
}
