// Stand-in for Compose animation's KeyframesSpecConfig: a duration and the values at given times, each with the easing of the interval it starts.
package anim.keyframe;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no delayMillis, unlike Compose's KeyframesSpecConfig, so the keyframes here always start at
 * time 0.
 */
public final class KeyframesConfig {
    public int durationMillis = 300;
    public final List<Entry> entries = new ArrayList<>();

    /** value at timeMillis; its easing (linear unless set) shapes the interval from it to the next keyframe. */
    public Entry at(float value, int timeMillis) {
        Entry entry = new Entry(value, timeMillis);
        entries.removeIf(e -> e.timeMillis == timeMillis);
        entries.add(entry);
        entries.sort((a, b) -> Integer.compare(a.timeMillis, b.timeMillis));
        return entry;
    }

    public static final class Entry {
        public final float value;
        public final int timeMillis;
        public Easing easing = EasingPresets.linear;

        Entry(float value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
