/*
 * Reacts to emoji-compat initialisation callbacks by publishing a BooleanValue into an
 * EmojiCompatStatus; enable also sets the held ContentHolder to true before publishing.
 */
package app.text;

import emojiinit.InitCallback;

import emojiinit.EmojiCompatStatus;

import app.holder.ContentHolder;

public final class BooleanToggleAction extends InitCallback {
    public final EmojiCompatStatus target;
    public final ContentHolder value;

    public BooleanToggleAction(ContentHolder mutableValue, EmojiCompatStatus stateTarget) {
        this.value = mutableValue;
        this.target = stateTarget;
    }

    @Override
    public final void disable() {
        // Reuses the shared false constant and leaves the ContentHolder unchanged.
        this.target.state = AlphaUtils.falseValue;
    }

    @Override
    public final void enable() {
        this.value.setValue(Boolean.TRUE);
        this.target.state = new BooleanValue(true);
    }
}
