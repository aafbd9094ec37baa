package app.text;

import androidx.emoji2.text.EmojiCompat;

import emojiinit.EmojiCompatStatus;

public final class EmojiSpanHolder {

    public static final EmojiSpanHolder INSTANCE = new EmojiSpanHolder();

    public static final EmojiCompatStatus stateTarget;

    static {
        EmojiCompatStatus target = new EmojiCompatStatus('\0', 5);
        // The state holds the font load state only when this EmojiCompat check returns true; otherwise it stays
        // null.
        target.state = EmojiCompat.isConfigured() ? target.getFontLoaded() : null;
        stateTarget = target;
    }
}
