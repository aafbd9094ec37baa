/*
 * Holds process-wide static state: a set of pending callback objects and the application instance,
 * which starts out null.
 */
package valrabex;

import java.util.HashSet;

import website.xihan.signhelper.MyApp;

public abstract class AppState {
    public static final HashSet<Object> pendingCallbacks = new HashSet<>();
    public static MyApp app = null;
}
