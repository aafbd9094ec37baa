package app.text;

import androidx.emoji2.text.EmojiCompat;

import COM3.StateTarget;

public final class EmojiSpanHolder {

    public static final EmojiSpanHolder INSTANCE = new EmojiSpanHolder();

    public static final StateTarget stateTarget;

    static {
        StateTarget target = new StateTarget('\0', 5);
        // The state holds a copy only when this EmojiCompat check returns true; otherwise it stays
        // null.
        target.state = EmojiCompat.isConfigured() ? target.copy() : null;
        stateTarget = target;
    }
}
