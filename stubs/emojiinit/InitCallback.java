// Stand-in for androidx.emoji2's EmojiCompat.InitCallback: enable when the emoji font has loaded, disable when loading failed.
package emojiinit;

/**
 * EmojiCompat.InitCallback has onInitialized and onFailed instead, both empty by default.
 */
public abstract class InitCallback {
    public abstract void enable();

    public abstract void disable();
}
