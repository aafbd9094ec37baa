package app.installed;

import app.prefs.PreferencesProvider;

import functions.Function1;

/**
 * Reads a setting by name. Kind 2 reads a boolean from the provider's preferences, with the
 * default when it is absent.
 */
public final class BooleanPreferenceReader implements Function1 {
    public final int kind;
    public final Object owner;
    public final boolean defaultValue;

    public BooleanPreferenceReader(int kind, Object owner, boolean defaultValue) {
        this.kind = kind;
        this.owner = owner;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object name) {
        return ((PreferencesProvider) owner).getPreferences().getBoolean((String) name, defaultValue);
    }
}
