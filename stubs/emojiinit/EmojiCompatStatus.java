// Stand-in for Compose ui-text's EmojiCompat status: the emoji font's load state, followed through EmojiCompat's init callback.
package emojiinit;

import androidx.emoji2.text.EmojiCompat;

import app.holder.ContentHolder;
import app.holder.State;
import app.text.BooleanToggleAction;
import app.text.BooleanValue;

public class EmojiCompatStatus {
    public State state;

    public EmojiCompatStatus(char marker, int kind) {
    }

    /** The font's load state now: true when loaded, else a false state that loading sets to true. */
    public State getFontLoaded() {
        // Compose reports false when EmojiCompat is not configured; here EmojiCompat.get throws
        // then.
        EmojiCompat compat = EmojiCompat.get();
        if (compat.isLoaded()) {
            return new BooleanValue(true);
        }
        ContentHolder loaded = new ContentHolder(Boolean.FALSE);
        compat.registerInitCallback(new BooleanToggleAction(loaded, this));
        return loaded;
    }
}
