/*
 * Creates plain threads named SharedPreferencesProperty, for the single-thread executor built in
 * PreferenceBundle's class initializer.
 */
package app.prefs;

import java.util.concurrent.ThreadFactory;

public final class PrefsThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("SharedPreferencesProperty");
        return thread;
    }
}
