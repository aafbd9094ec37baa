/*
 * Shared dispatch constants: the no-op function singleton and five NamedMarker sentinels, each a
 * separate instance created with its own name and the argument 1.
 */
package app.dispatch;

import app.marker.NamedMarker;

public abstract class StateConstants {
    public static final NullFunction noOp = NullFunction.INSTANCE;
    public static final NamedMarker STATE_REG = new NamedMarker("STATE_REG", 1);
    public static final NamedMarker STATE_COMPLETED = new NamedMarker("STATE_COMPLETED", 1);
    public static final NamedMarker STATE_CANCELLED = new NamedMarker("STATE_CANCELLED", 1);
    public static final NamedMarker NO_RESULT = new NamedMarker("NO_RESULT", 1);
    public static final NamedMarker PARAM_CLAUSE_0 = new NamedMarker("PARAM_CLAUSE_0", 1);
}
