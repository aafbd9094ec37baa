/*
 * Holds a single instance, created once when the class is initialized.
 */
package app.compose;

public final class ComposerDefaults {
    public static final ComposerDefaults INSTANCE;

    static {
        ComposerDefaults composerDefaults;
        INSTANCE = composerDefaults = new ComposerDefaults();
    }
}
