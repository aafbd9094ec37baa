// Stand-in for the recorder MultiCaseLambda 3 feeds: it keeps each new item at its index, and its sink signals each record to listeners.
package app.transform;

import app.page.PageWrapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Recorder {
    public final Map<Integer, PageWrapper> recorded = new TreeMap<>();
    public final Sink sink = new Sink();

    public void record(int index, PageWrapper page) {
        recorded.put(index, page);
    }

    /** A signal that does not suspend: each emit runs the listeners. */
    public static final class Sink {
        public final List<Runnable> listeners = new ArrayList<>();

        public void emit(Object signal) {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }
}
