// Stand-in for androidx.emoji2's EmojiCompat: without emoji data it finds no emoji at any index.
package androidx.emoji2.text;

public class EmojiCompat {
    /** The start of the emoji at index of text, or -1 when there is none. */
    public int catch__3(int index, CharSequence text) {
        return -1;
    }
}
