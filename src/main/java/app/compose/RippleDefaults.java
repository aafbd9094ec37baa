package app.compose;

import flow.TableObserverState;

/**
 * One TableObserverState created when the class loads and shared by every user.
 */
public final class RippleDefaults {
    public static final RippleDefaults INSTANCE = new RippleDefaults();
    public static final TableObserverState rippleAlpha = new TableObserverState();
}
