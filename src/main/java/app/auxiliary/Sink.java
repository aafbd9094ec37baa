/*
 * Callback taking an anchor, a long and an int, returning an int.
 */
package app.auxiliary;

import unit.Anchor;

public interface Sink {
    int apply(Anchor anchor, long j, int i);
}
