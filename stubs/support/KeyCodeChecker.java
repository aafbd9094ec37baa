// Stand-in for Compose foundation's text helpers: the configured EmojiCompat, the next code point boundary after an index, and a key event's key.
package support;

public final class KeyCodeChecker {
    /** EmojiCompat, when it is configured; this app configures none. */
    public static androidx.emoji2.text.EmojiCompat getEmojiCompat() {
        return null;
    }

    /** The index after the code point at index, or -1 at the end of text. */
    public static int findIndex(int index, String text) {
        return index >= text.length() ? -1 : text.offsetByCodePoints(index, 1);
    }

    /** Whether event is of the key with code (Key equality). */
    public static boolean matches(int code, android.view.KeyEvent event) {
        return event.getKeyCode() == code;
    }
}
