package app.lambdas;

import app.prefs.PreferencesProvider;

import functions.Function2;

/**
 * Writes a setting by name. Kind 20 writes a boolean into the provider's preferences.
 * As the node of a text's context menu (ChangeHandler kind 8) it keeps what is provided at it and its scope.
 */
public final class LambdaDispatcher extends tree.DelegatingNode implements Function2 {
    public final int kind;
    public final Object owner;

    public LambdaDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The coroutine scope of the node it acts for; outside a composition there is none. */
    public final Object contextHost() {
        return coroutineScope;
    }

    @Override
    public final Object invoke(Object name, Object value) {
        ((PreferencesProvider) owner).getPreferences().edit().putBoolean((String) name, (Boolean) value).apply();
        return kotlin.Unit.INSTANCE;
    }
}
