/*
 * Exposes one shared instance and holds no state or behavior.
 */
package app.prefs;

public final class SignConfig {
    public static final SignConfig INSTANCE = new SignConfig();
}
