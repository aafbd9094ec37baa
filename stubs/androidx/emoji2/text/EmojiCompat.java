// Stand-in for androidx.emoji2's EmojiCompat: without emoji data it finds no emoji at any index.
package androidx.emoji2.text;

public class EmojiCompat {
    /** The start of the emoji at index of text, or -1 when there is none. */
    public int getEmojiStart(int index, CharSequence text) {
        return -1;
    }

    private static EmojiCompat configured;
    /** Null while the emoji font loads, then whether it loaded. */
    private Boolean loaded;
    private final java.util.List<emojiinit.InitCallback> initCallbacks = new java.util.ArrayList<>();

    /** Configures the shared instance; its font loads until loadFinished. */
    public static synchronized EmojiCompat init() {
        if (configured == null) {
            configured = new EmojiCompat();
        }
        return configured;
    }

    /** Whether the shared instance is configured. */
    public static synchronized boolean isConfigured() {
        return configured != null;
    }

    public static synchronized EmojiCompat get() {
        if (configured == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return configured;
    }

    public synchronized boolean isLoaded() {
        return Boolean.TRUE.equals(loaded);
    }

    /** Calls back now when loading has ended, else when it ends. */
    public void registerInitCallback(emojiinit.InitCallback callback) {
        Boolean state;
        synchronized (this) {
            state = loaded;
            if (state == null) {
                initCallbacks.add(callback);
                return;
            }
        }
        // Called at once on the registering thread, unlike androidx.emoji2, which posts a late
        // registration's callback to the main thread.
        if (state) {
            callback.enable();
        } else {
            callback.disable();
        }
    }

    /** Ends the font load and tells each waiting callback. */
    public void loadFinished(boolean succeeded) {
        java.util.List<emojiinit.InitCallback> waiting;
        synchronized (this) {
            loaded = succeeded;
            waiting = new java.util.ArrayList<>(initCallbacks);
            initCallbacks.clear();
        }
        // Run on the thread that ends the load, where androidx.emoji2 posts these calls to the
        // main thread.
        for (emojiinit.InitCallback callback : waiting) {
            if (succeeded) {
                callback.enable();
            } else {
                callback.disable();
            }
        }
    }
}
