// Stand-in for Compose ui-text's EmojiSupportMatch value class: 0 default, 1 none, 2 all.
package uitext;

public final class EmojiSupportMatch {
    public static final Object Companion = new Object();
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }
}
