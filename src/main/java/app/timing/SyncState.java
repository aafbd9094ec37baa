/*
 * Tracks one timing record's timestamp, duration, sample values and a key packed from two ints.
 * update compares each incoming field with the stored one, stores any difference and reports
 * whether anything changed, while syncFrame writes data into a frame only when the given time is
 * newer than the frame's.
 */
package app.timing;

import packed.PackedValue;

import records.IntObjectMaps;
import records.IntObjectMap;

public final class SyncState {
    public final IntObjectMap buffer;
    public float[] values;
    public long position;
    public long timestamp;

    public long duration;

    public long key;

    public SyncFrame target;


    public SyncState() {
        IntObjectMap source = IntObjectMaps.DEFAULT;

        this.buffer = new IntObjectMap();

        this.position = -1;

        this.timestamp = 0;

        this.duration = 0;

    }

    public final void syncFrame(SyncFrame syncFrame, long first, long second, float[] data, long frameTime) {
        long lastTime = syncFrame.timestamp;

        boolean newer = true;

        // Only newer frames are written; an unset timestamp (Long.MIN_VALUE) always accepts
        if (frameTime - lastTime <= 0 && lastTime != Long.MIN_VALUE) {
            // Equal times are rejected too: a frameTime of 100 against a lastTime of 100 gives 0.
            newer = false;
        }

        if (newer) {
            syncFrame.timestamp = frameTime;
            syncFrame.write(syncFrame.startTime, syncFrame.sequence, first, second, data);
        }
    }

    public final boolean update(long duration, long timestamp, float[] values, int high, int low) {
        boolean changed = false;

        // Pack both ints into one long: high in the upper 32 bits, low in the lower 32 bits
        long packed = (((long) high) << 32) | (((long) low) & 0xFFFFFFFFL);

        if(!PackedValue.areEqual(timestamp, this.timestamp)) {
            this.timestamp = timestamp;
            changed = true;
        }

        if(!PackedValue.areEqual(duration, this.duration)) {
            this.duration = duration;
            changed = true;
        }

        // Any non-null array counts as a change, even one equal to the stored array.
        if(values != null) {
            changed = true;
            this.values = values;
        }

        // A changed key returns at once, but the earlier fields are already stored, so nothing is
        // skipped.
        if(packed != this.key) {
            this.key = packed;
            return true;
        }

        return changed;
    }
}
