package app.lambdas;

import app.prefs.PreferencesProvider;

import functions.Function2;

/**
 * Writes a setting by name. Kind 20 writes a boolean into the provider's preferences.
 */
public final class LambdaDispatcher implements Function2 {
    public final int kind;
    public final Object owner;

    public LambdaDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The coroutine scope of the node it acts for; outside a composition there is none. */
    public final Object contextHost() {
        return null;
    }

    @Override
    public final Object invoke(Object name, Object value) {
        ((PreferencesProvider) owner).getPreferences().edit().putBoolean((String) name, (Boolean) value).apply();
        return kotlin.Unit.INSTANCE;
    }
}
