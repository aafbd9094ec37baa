package app.sequence;

import java.util.Iterator;

/**
 * A source of values that is read through an iterator.
 */
public interface Sequence {
    /**
     * Implementations may allow only one call, as OneShotSequence does.
     */
    public abstract Iterator iterator();
}
