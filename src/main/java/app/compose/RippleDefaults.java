package app.compose;

import flow.TableObserverState;

/**
 * One TableObserverState created when the class loads and shared by every user.
 */
public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    public static final TableObserverState defaultFilter = new TableObserverState();
}
