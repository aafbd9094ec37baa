/*
 * Holds the reader and the writer that PreferencesProvider.openPreferences builds for one
 * preferences source; both are fixed at construction. Loading the class creates the shared
 * Companion and also starts building an executor from PrefsThreadFactory.
 */
package app.prefs;

import app.installed.BooleanPreferenceReader;

import app.lambdas.LambdaDispatcher;

import java.util.concurrent.Executors;

public final class PreferenceBundle {
    public static final BundleCompanion Companion;
    public final BooleanPreferenceReader preferences;
    public final LambdaDispatcher writer;

    static {
        Companion = new BundleCompanion();
        Executors.newSingleThreadExecutor(new PrefsThreadFactory());
    }

    public PreferenceBundle(BooleanPreferenceReader preferencesDelegate, LambdaDispatcher applyExecutor) {
        this.preferences = preferencesDelegate;
        this.writer = applyExecutor;
    }
}
