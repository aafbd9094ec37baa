// Stand-in for Compose runtime's recompose scope, as endRestartGroup hands it back: it holds the block that composes the group again.
package app.holder;

import functions.Function2;

public final class ScopeRecord {
    /** Called with the composer and the changed flags to compose the group again. */
    public Function2 updateScope;
}
