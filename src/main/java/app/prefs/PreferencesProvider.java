/*
 * Implementers supply SharedPreferences, and each openPreferences call wraps this provider and the
 * given flag in a new PreferenceBundle.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.installed.BooleanPreferenceReader;

import app.lambdas.LambdaDispatcher;

public interface PreferencesProvider {
    SharedPreferences getPreferences();

    default PreferenceBundle openPreferences(boolean z) {
        return new PreferenceBundle(new BooleanPreferenceReader(2, this, z), new LambdaDispatcher(20, this));
    }
}
